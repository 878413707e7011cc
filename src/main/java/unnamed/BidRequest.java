package unnamed;

import java.util.List;

/**
 * GDT server-to-server bid request as JSON (GdtBidder.requestBiddingByJson, the form used when the config turns the
 * protobuf request off): the slot, the app, the device and the GDT buyer id. Public fields, written by fastjson.
 */
public class BidRequest {
    public String id;
    public List<Imp> imp;
    public App app;
    public Device device;
    public Ext ext;

    public static class Imp {
        public String id;
        public String bidfloorcur;
        public Video video;
        public String tagid;

        public static class Video {
            public int h;
            public int w;
        }
    }

    public static class App {
        public String id;
        public String bundle;
        public String name;
    }

    public static class Device {
        public String ua;
        public int height;
        public int width;
        public int connectionType;
        public String deviceId;
        public String ifa;
        public String token;
        public Geo geo;
        public String make;
        public String model;
        public String os;
        public String osv;
        public String deviceType;
        public String language;
        public DeviceExt ext;

        public static class Geo {
            public String country;
        }

        public static class DeviceExt {
            public String id;
            public String androidId;
        }
    }

    public static class Ext {
        public String buyerId;
        public boolean wxInstalled;
        public String openSdkVersion;
        public String sdkInfo;
    }
}
