/*
 * Holds one text option with an int isChoose flag.
 */
package com.telrovex.business.entity;

public class External {

    /**
     * ExternalText : 五彩斑斓的黑
     * isChoose : 0
     */

    private String ExternalText;
    private int isChoose;

    public String getExternalText() {
        return ExternalText;
    }

    /**
     * The parameter differs from the field only by letter case, so the plain assignment reaches
     * the field without this.
     */
    public void setExternalText(String externalText) {
        ExternalText = externalText;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
