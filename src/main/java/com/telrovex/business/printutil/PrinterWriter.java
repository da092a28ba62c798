/*
 * Builds a receipt printer's ESC/POS byte stream in memory. Every call appends command bytes or
 * encoded text to one buffer, and getDataAndClose returns the whole stream for sending. The
 * constructor writes the initialize command first, so each stream starts from a reset printer. The
 * layout helpers measure text in encoded bytes against the column count for the current font size.
 * They call setFontSize themselves before measuring.
 */
package com.telrovex.business.printutil;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 小票机（ESC/POS 指令）打印数据的写入器。文字按 GBK 编码（汉字占两列），
 * 图片按 GS v 0 光栅位图写出，每段最多 parting 行。
 * 58mm、80mm 两种纸宽由子类给出每行字数和可打印点数。
 */
public abstract class PrinterWriter {

    private static final Charset GBK = Charset.forName("GBK");
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    private final ByteArrayOutputStream mData = new ByteArrayOutputStream();
    /**
     * 图片每段的点行数（1~255）
     */
    private final int mParting;
    /**
     * 图片宽度，单位毫米（每毫米 8 点），不超过纸宽
     */
    private final int mWidth;
    /**
     * 当前字号：0 正常，1 倍宽倍高（一行的字数减半）
     */
    private int mFontSize;

    public PrinterWriter(int parting, int width) {
        // Zero, negative or above-255 values become 255. For example, parting 0 gives bands of 255
        // rows.
        mParting = parting > 0 && parting <= 255 ? parting : 255;
        mWidth = width;
        write(ESC, '@');
    }

    /**
     * 正常字号下一行的列数（一个汉字两列）
     */
    protected abstract int getLineWidth();

    /**
     * 一行可打印的点数
     */
    protected abstract int getDrawableMaxWidth();

    public void setAlignLeft() {
        write(ESC, 'a', 0);
    }

    public void setAlignCenter() {
        write(ESC, 'a', 1);
    }

    public void setEmphasizedOff() {
        write(ESC, 'E', 0);
    }

    /**
     * 0 正常，1 倍宽倍高
     */
    public void setFontSize(int size) {
        mFontSize = size == 1 ? 1 : 0;
        // GS ! 0x11 selects double width and double height. Any size other than 1 is stored as 0
        // and sends 0x00.
        write(GS, '!', mFontSize == 1 ? 0x11 : 0x00);
    }

    public void print(String text) {
        if (text == null) {
            text = "null";
        }
        byte[] bytes = text.getBytes(GBK);
        mData.write(bytes, 0, bytes.length);
    }

    public void printLineFeed() {
        write(LF);
    }

    /**
     * 整行的横线
     */
    public void printLine() {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < columns(); i++) {
            line.append('-');
        }
        print(line.toString());
    }

    /**
     * 一行两端对齐：左边文字靠左，右边文字靠右；放不下时右边文字换到下一行靠右
     */
    public void printInOneLine(String left, String right, int textSize) {
        setFontSize(textSize);
        int columns = columns();
        // Widths are GBK byte counts, so a Chinese character counts as 2. On 58mm paper at normal
        // size, with left 合计 (4) and right 12.00 (5), space is 32 - 4 - 5 = 23.
        int space = columns - width(left) - width(right);
        if (space < 1) {
            print(left);
            printLineFeed();
            space = Math.max(columns - width(right), 0);
        } else {
            print(left);
        }
        print(spaces(space) + right);
    }

    /**
     * 三列（名称、数量、单价）：名称占一半，数量、单价各占四分之一并靠右；名称太长时单独占一行
     */
    public void printInOneLine(String left, String middle, String right, int textSize) {
        setFontSize(textSize);
        int columns = columns();
        // 32 columns split into 16 for the name and 8 each for the other two. 48 columns split
        // into 24, 12 and 12. Double size on 58mm has 16 columns, which split into 8, 4 and 4.
        int leftColumns = columns / 2;
        int otherColumns = (columns - leftColumns) / 2;
        if (width(left) > leftColumns) {
            print(left);
            printLineFeed();
            print(spaces(leftColumns));
        } else {
            print(left + spaces(leftColumns - width(left)));
        }
        // At least one space always separates the columns. An over-long middle or right value
        // therefore pushes past its slot instead of touching the text before it.
        print(spaces(Math.max(otherColumns - width(middle), 1)) + middle);
        print(spaces(Math.max(columns - leftColumns - otherColumns - width(right), 1)) + right);
    }

    /**
     * 打印图片资源：缩放到打印宽度，转成黑白点阵后分段写出
     */
    public void printDrawable(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("no drawable " + id);
        }
        int maxWidth = getDrawableMaxWidth();
        // The target width is mWidth millimetres times 8 dots, capped at the paper width. For
        // example, 40 gives 320 dots, and 0 gives the full 384 on 58mm. The height keeps the
        // aspect ratio, so a 200 x 100 bitmap becomes 320 x 160.
        int width = mWidth > 0 ? Math.min(mWidth * 8, maxWidth) : maxWidth;
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // Rows are padded to whole bytes. 100 dots need 13 bytes, and the 4 extra bits stay blank
        // because of the x + bit < width check.
        int bytesPerRow = (width + 7) / 8;
        // Each band gets its own GS v 0 header with mode 0 and the width in bytes and row count
        // each split into a low and a high byte. A 600-row image with parting 255 is sent as bands
        // of 255, 255 and 90.
        for (int top = 0; top < height; top += mParting) {
            int rows = Math.min(mParting, height - top);
            write(GS, 'v', '0', 0, bytesPerRow & 0xFF, (bytesPerRow >> 8) & 0xFF, rows & 0xFF, (rows >> 8) & 0xFF);
            for (int y = top; y < top + rows; y++) {
                for (int x = 0; x < bytesPerRow * 8; x += 8) {
                    int b = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        if (x + bit < width && isDark(scaled.getPixel(x + bit, y))) {
                            b |= 0x80 >> bit;
                        }
                    }
                    mData.write(b);
                }
            }
        }
    }

    /**
     * 走纸并半切
     */
    public void feedPaperCutPartial() {
        // GS V mode 66 feeds the paper by the given amount, 0 here, and then makes a partial cut.
        write(GS, 'V', 66, 0);
    }

    /**
     * 取出写好的全部数据，之后不再写入
     */
    public byte[] getDataAndClose() throws IOException {
        byte[] data = mData.toByteArray();
        mData.close();
        return data;
    }

    private int columns() {
        return mFontSize == 1 ? getLineWidth() / 2 : getLineWidth();
    }

    private static int width(String text) {
        // A null text is printed as the word null, so it is measured as those 4 characters to keep
        // the columns aligned.
        return text == null ? 4 : text.getBytes(GBK).length;
    }

    private static String spaces(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(' ');
        }
        return builder.toString();
    }

    private static boolean isDark(int pixel) {
        // Pixels more than half transparent count as white. Any other pixel is dark when its
        // weighted brightness is below 128; pure red gives 255 x 0.299 ≈ 76 and prints black.
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        return Color.red(pixel) * 0.299 + Color.green(pixel) * 0.587 + Color.blue(pixel) * 0.114 < 128;
    }

    private void write(int... bytes) {
        for (int b : bytes) {
            mData.write(b);
        }
    }
}
