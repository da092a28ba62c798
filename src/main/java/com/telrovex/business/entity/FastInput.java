/*
 * Immutable one-field holder: the name is fixed by the constructor and can only be read afterward.
 */
package com.telrovex.business.entity;

/**
 * 属性快捷输入项
 */
public class FastInput {

    private String name;

    public FastInput(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
