package com.talratra.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Sigmob server-to-server bid request, sent as JSON (fastjson writes the public fields): the slots asked for,
 * the app, the device and the SDK's bid token of the session.
 */
public class S2SRequest {
    public List<Imp> imp;
    public App app;
    public Device device;
    public String sdkToken;
    public String sessionId;

    /** One ad slot of the request. */
    public static class Imp {
        public String placementid;
        public String displaymanager;
        public String displaymanagerver;
        public String bidfloorcur;
    }

    /** The app the ad is for. */
    public static class App {
        public String id;
        public String ver;
        public String bundle;
        public int orientation;
        public String name;
    }

    /** The device the ad is shown on. */
    public static class Device {
        public String ua;
        public int devicetype;
        public String brand;
        public String make;
        public String model;
        public String os;
        public String osv;
        public int h;
        public int w;
        public String language;
        public String mccmnc;
        public int connectiontype;
        public String imei;
        public String imeimd5;
        public String oaid;
        public String oaidmd5;
        public String dpid;
        public String dpidmd5;
        public int screenheight;
        public int scrennwidth;
    }
}
