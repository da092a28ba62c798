/*
 * 80mm paper sizes for PrinterWriter: 48 text columns, or 24 at double size, and 576 image dots
 * per line.
 */
package com.telrovex.business.printutil;

/**
 * 80mm 纸：一行 48 列，576 点
 */
public class PrinterWriter80mm extends PrinterWriter {

    public PrinterWriter80mm(int parting, int width) {
        super(parting, width);
    }

    @Override
    protected int getLineWidth() {
        return 48;
    }

    @Override
    protected int getDrawableMaxWidth() {
        return 576;
    }
}
