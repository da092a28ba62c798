/*
 * Immutable request body that carries mobile, password, code and phone strings, all set once
 * through the constructor. Mobile and phone are separate String parameters, so callers must pass
 * them in that order; swapping them still compiles.
 */
package com.telrovex.business.entity;

/**
 * 修改登录密码、支付密码的请求（两者字段相同）
 */
public class ModifyLogin {

    private String mobile;
    private String passWord;
    private String code;
    private String phone;

    public ModifyLogin(String mobile, String passWord, String code, String phone) {
        this.mobile = mobile;
        this.passWord = passWord;
        this.code = code;
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }
}
