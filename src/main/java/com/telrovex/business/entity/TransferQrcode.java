/*
 * Parcelable wrapper around one payee record, so it can be passed between Android components in an
 * Intent extra. The outer object writes its nested DataBean with writeParcelable, and DataBean
 * writes its five strings in a fixed order. The protected Parcel constructors read them back in
 * that same order, and that order is the only link between writing and reading. The CREATOR fields
 * let the platform rebuild either type from a Parcel.
 */
package com.telrovex.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 转账二维码的内容（JSON），扫码后传给转账页
 */
public class TransferQrcode implements Parcelable {

    private DataBean data;

    public TransferQrcode() {
    }

    protected TransferQrcode(Parcel in) {
        // DataBean's class loader is passed so readParcelable can find the nested class when
        // unparcelling; a null data written earlier reads back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested object's class name and then its own writeToParcel output, which
        // matches readParcelable in the constructor; a null data is written as a null marker.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // Neither class holds file descriptors, so no special content flags are reported.
        return 0;
    }

    /**
     * Required by Parcelable: the framework looks up this static field by name to recreate
     * instances.
     */
    public static final Creator<TransferQrcode> CREATOR = new Creator<TransferQrcode>() {
        @Override
        public TransferQrcode createFromParcel(Parcel in) {
            return new TransferQrcode(in);
        }

        @Override
        public TransferQrcode[] newArray(int size) {
            return new TransferQrcode[size];
        }
    };

    /**
     * 收款方
     */
    public static class DataBean implements Parcelable {

        private String userId;
        private String userName;
        private String trueName;
        private String userType;
        private String headImg;

        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; if only one side is
         * reordered, every value shifts, so userName could land in trueName.
         */
        protected DataBean(Parcel in) {
            userId = in.readString();
            userName = in.readString();
            trueName = in.readString();
            userType = in.readString();
            headImg = in.readString();
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must mirror the Parcel constructor above, so a new field has to be added
            // at the same position on both sides.
            dest.writeString(userId);
            dest.writeString(userName);
            dest.writeString(trueName);
            dest.writeString(userType);
            dest.writeString(headImg);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createFromParcel rebuilds a DataBean through the protected constructor, and newArray
         * only allocates an empty typed array.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
