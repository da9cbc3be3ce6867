/*
 * Wraps one DeviceTokenInfo object that describes the app name and version, the device's model,
 * name, type and unique ID, and its push token. Every value is a plain string set through setters
 * or the public fields, and nothing here fills or checks them.
 */
package com.ixnovik.iservices.services.notifications;

public class DeviceTokenInfoModel {

    /**
     * Null until set; the getter returns it as it is.
     */
    public DeviceTokenInfoBean DeviceTokenInfo;

    public DeviceTokenInfoBean getDeviceTokenInfo() {
        return DeviceTokenInfo;
    }

    public void setDeviceTokenInfo(DeviceTokenInfoBean DeviceTokenInfo) {
        this.DeviceTokenInfo = DeviceTokenInfo;
    }

    public static class DeviceTokenInfoBean {

        public String AppName;
        public String AppVersion;
        public String DeviceModel;
        public String DeviceName;
        /**
         * A token placed here is separate from the copy FirebaseIDService keeps in
         * HttpRequestManager.deviceToken and preferences; this class reads neither.
         */
        public String DeviceToken;
        public String DeviceType;
        public String DeviceUID;

        public String getAppName() {
            return AppName;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public String getAppVersion() {
            return AppVersion;
        }

        public void setAppVersion(String AppVersion) {
            this.AppVersion = AppVersion;
        }

        public String getDeviceModel() {
            return DeviceModel;
        }

        public void setDeviceModel(String DeviceModel) {
            this.DeviceModel = DeviceModel;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String DeviceName) {
            this.DeviceName = DeviceName;
        }

        public String getDeviceToken() {
            return DeviceToken;
        }

        public void setDeviceToken(String DeviceToken) {
            this.DeviceToken = DeviceToken;
        }

        public String getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(String DeviceType) {
            this.DeviceType = DeviceType;
        }

        public String getDeviceUID() {
            return DeviceUID;
        }

        public void setDeviceUID(String DeviceUID) {
            this.DeviceUID = DeviceUID;
        }
    }
}
