/*
 * Turns a paper width, and optionally an order's details, into byte chunks for printing.
 */
package com.telrovex.business.printutil;

import com.telrovex.business.entity.OrderDetails;

import java.util.List;

/**
 * 打印数据工厂接口。
 */

public interface PrintDataMaker {
    public List<byte[]> getPrintData(int width);

    public List<byte[]> getPrintData2(int width, OrderDetails detailsBean);
}
