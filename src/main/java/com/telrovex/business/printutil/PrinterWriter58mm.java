/*
 * 58mm paper sizes for PrinterWriter: 32 text columns, or 16 at double size, and 384 image dots
 * per line.
 */
package com.telrovex.business.printutil;

/**
 * 58mm 纸：一行 32 列，384 点
 */
public class PrinterWriter58mm extends PrinterWriter {

    public PrinterWriter58mm(int parting, int width) {
        super(parting, width);
    }

    @Override
    protected int getLineWidth() {
        return 32;
    }

    @Override
    protected int getDrawableMaxWidth() {
        return 384;
    }
}
