/*
 * Carries the data for one SMS request: the phone number, a code type, optional content and a
 * creation time, plus an id that only its setter can assign. Each of the four constructors fills a
 * different subset, so any field the chosen constructor skips stays null, or 0 for createTime.
 */
package com.telrovex.business.entity;

/**
 * 发送短信的的实体类
 */

public class MobileSms {
    /*发送手机短信的手机号*/
    private String iphone;
    /*短信类型*/
    private String codeType;
    private long createTime;
    private String content;

    public MobileSms(String iphone, String codeType, long createTime) {
        this.iphone = iphone;
        this.codeType = codeType;
        this.createTime = createTime;
    }

    public MobileSms(String iphone, String codeType) {
        this.iphone = iphone;
        this.codeType = codeType;
    }

    public MobileSms(String iphone, String codeType, String content) {
        this.iphone = iphone;
        this.codeType = codeType;
        this.content = content;
    }

    public MobileSms(String iphone) {
        this.iphone = iphone;
    }

    /**
     * No constructor sets id, so it stays null until setId is called.
     */
    private String id;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
