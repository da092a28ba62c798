/*
 * Template text fixed at construction, together with a selector flag that alone can be changed
 * later through setSelector.
 */
package com.telrovex.business.entity;

/**
 * 短信模板
 */
public class EditMessage {

    private boolean selector;
    private String content;

    public EditMessage(boolean selector, String content) {
        this.selector = selector;
        this.content = content;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public String getContent() {
        return content;
    }
}
