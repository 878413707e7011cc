// Stand-in for the business SDK's event-filter answer (the SDK is not served): code, and per event name the filter items.
package com.branevan.game.business.data;

import java.util.List;
import java.util.Map;

public class SensorFilterData {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Map<String, List<Item>> map;

        public Map<String, List<Item>> getMap() {
            return map;
        }
    }

    /** One filter of an event: from which day after the first start it applies and the property rules. */
    public static class Item {
        private int userInitDays;
        private List<List<Profile>> profileList;

        public int getUserInitDays() {
            return userInitDays;
        }

        public List<List<Profile>> getProfileList() {
            return profileList;
        }
    }

    /** A property rule: the property name, the rule and the values it names. */
    public static class Profile {
        private String name;
        private String rule;
        private List<String> list;

        public String getName() {
            return name;
        }

        public String getRule() {
            return rule;
        }

        public List<String> getList() {
            return list;
        }
    }
}
