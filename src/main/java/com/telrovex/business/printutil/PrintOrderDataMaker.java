/*
 * Turns one order into a printable ticket, returned as a list of byte arrays. Each public builder
 * picks a 58 mm or 80 mm writer from the paper type, then issues a fixed series of font,
 * alignment, text and line-feed calls. If everything succeeds it returns the writer's bytes as one
 * element; if anything throws, it returns an empty list. The context, width and height set in the
 * constructor are shared by every call. getPrintData2 lays out an OrderDetails delivery ticket,
 * getPrintData3 a PrintOrderStyle delivery ticket with conditional discount lines, and
 * getPrintData4 a shorter table-order ticket.
 */
package com.telrovex.business.printutil;

import android.content.Context;

import com.telrovex.business.R;
import com.telrovex.business.entity.OrderDetails;
import com.telrovex.business.entity.PrintOrderStyle;
import com.telrovex.business.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no per-call state beyond the constructor fields, so one instance can build any number of
 * tickets. Each builder makes its own writer, which is not shared between calls.
 */
public class PrintOrderDataMaker implements PrintDataMaker {

    private String qr;

    /**
     * Width and height are passed to each writer's constructor in height-then-width order.
     */
    private int width;
    private int height;
    /**
     * Used only to reach Resources when printing the ercode drawable in getPrintData2 and
     * getPrintData3. If it is null, that call throws, and the builder returns an empty list.
     */
    Context btService;

    private String remark =
            "微点筷客推出了餐厅管理系统，可用手机快速接单（来自客户的预订订单），进行订单管"
                    + "理、后厨管理等管理餐厅。";

    /**
     * Only stores its arguments; no writer is opened until a getPrintData method runs.
     */
    public PrintOrderDataMaker(Context context, String qr, int width, int height) {
        this.qr = qr;
        this.width = width;
        this.height = height;
        this.btService = context;
    }

    @Override
    public List<byte[]> getPrintData(int type) {
        return null;
    }

    @Override
    public List<byte[]> getPrintData2(int type, OrderDetails mOrderDetails) {
        // The result holds exactly one byte array on success. The catch block replaces it with an
        // empty list, so a caller can tell a failed build from a printed one by checking for
        // emptiness.
        ArrayList<byte[]> datas = new ArrayList<byte[]>();
        try {
            PrinterWriter printer;
            // Only the exact value 58 selects the narrow writer; 80 or any other number falls
            // through to the 80 mm writer.
            if (type == 58) {
                printer = new PrinterWriter58mm(height, width);
            } else {
                printer = new PrinterWriter80mm(height, width);
            }
            printer.setFontSize(1);
            printer.setAlignCenter();
            printer.print("**送贝外卖**");
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(1);
            printer.setAlignCenter();
            // A null store name reaches print as is; how that is handled depends on
            // PrinterWriter.print.
            printer.print(mOrderDetails.getStoreName());
            printer.printLineFeed();

            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(1);
            printer.print("--已在线支付--");
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(0);
            printer.print("订单编号" + mOrderDetails.getOrderno());
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            // Two spaces separate the date and the time. The pattern has no locale or time zone,
            // so the device defaults decide the wall-clock time shown.
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            printer.setFontSize(0);
            // The creation time is read as milliseconds since the epoch. If Long.valueOf cannot
            // parse it, the exception ends the whole build and an empty list is returned.
            printer.print(
                    "下单时间" + mSimpleDateFormat.format(new Date(Long.valueOf(mOrderDetails.getCreatetime())))
            );
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.printLineFeed();
            // The header uses the same three-column call as the item rows, so the name, count and
            // price columns line up.
            printer.printInOneLine("商品名称", "数量", "单价", 0);
            printer.printLineFeed();

            // The goods list is fetched again on each pass; an empty list prints only the header.
            // A null list throws, and the result is empty.
            for (int i = 0; i < mOrderDetails.getGoodsList().size(); i++) {
                // Count and price are turned into text by concatenation with an empty string, so a
                // double price of 12 prints as 12.0.
                printer.printInOneLine(mOrderDetails.getGoodsList().get(i).getGoodsTitle(), mOrderDetails
                        .getGoodsList().get(i).getGoodsCount() + "", mOrderDetails.getGoodsList().get(i)
                        .getGoodsPrice() + "", 0);
                printer.printLineFeed();
            }

            printer.printLineFeed();
            printer.printLine();
            printer.printLineFeed();

            printer.setAlignLeft();
            printer.print("备注：" + mOrderDetails.getOrderremarks());
            printer.printLineFeed();

            printer.setAlignCenter();
            printer.print("---------优惠信息--------- ");

            printer.printLineFeed();
            printer.setAlignLeft();
            // A two-argument printInOneLine lays out a label and a value on one line, unlike the
            // three-column item rows.
            printer.printInOneLine("减配送费：", "￥" + mOrderDetails.getReduceDeliverMoney(), 0);
            printer.printLineFeed();

            printer.setAlignCenter();
            printer.print("---------其他费用--------- ");
            printer.printLineFeed();

            printer.setAlignLeft();
            printer.printInOneLine("配送费：", "￥" + mOrderDetails.getDeliverMoney(), 0);
            printer.printLineFeed();

            printer.setAlignLeft();
            // The original price is rebuilt by adding the reduced delivery fee back to the total.
            // For example, a total of 30 and a reduction of 5 print as ￥35.0 if both are doubles.
            printer.printInOneLine(
                    "原价：",
                    "￥" + (mOrderDetails.getTotalmoney() + mOrderDetails.getReduceDeliverMoney()),
                    0
            );
            printer.printLineFeed();

            printer.setAlignLeft();
            // The final argument is 1 only on this line; every other two-column row passes 0.
            printer.printInOneLine("实付：", "￥" + mOrderDetails.getActualPayment(), 1);
            printer.printLineFeed();

            printer.setAlignCenter();
            printer.print("---------商家信息--------- ");

            printer.printLineFeed();
            printer.setAlignLeft();
            printer.printInOneLine("商家电话：", mOrderDetails.getStoreIphone(), 0);
            printer.printLineFeed();

            printer.setAlignLeft();
            printer.printInOneLine("商家名称：", mOrderDetails.getStoreName(), 0);
            printer.printLineFeed();

            printer.setAlignLeft();
            printer.printInOneLine("商家地址：", mOrderDetails.getAddressInfo(), 0);

            printer.printLineFeed();
            printer.setAlignCenter();
            printer.printLineFeed();

            printer.print("---------配送信息--------- ");

            printer.printLineFeed();
            printer.setAlignLeft();
            printer.printInOneLine("用户名：", mOrderDetails.getAddressUserName(), 0);
            printer.printLineFeed();

            printer.setAlignLeft();
            printer.printInOneLine("联系方式", mOrderDetails.getAddressIphone(), 0);
            printer.printLineFeed();

            printer.setAlignLeft();
            printer.printInOneLine("配送地址", mOrderDetails.getAddressText(), 0);
            printer.printLineFeed();

            printer.setAlignCenter();
            printer.printLineFeed();
            printer.setAlignCenter();

            printer.print("---送贝------买多少送多少-------");

            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("本订单赠券" + mOrderDetails.getCouponmoney());
            printer.printLineFeed();

            printer.setAlignCenter();
            printer.setAlignCenter();
            // The drawable is loaded through the constructor's context and printed centred after
            // the coupon line.
            printer.printDrawable(btService.getResources(), R.drawable.ercode);
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.printLine();
            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLineFeed();
            // Only this builder ends with a partial paper cut. getPrintData3 and getPrintData4 end
            // with line feeds only.
            printer.feedPaperCutPartial();
            //将打印内容放    入到定义好的缓存集合中
            datas.add(printer.getDataAndClose());
        } catch (Exception e) {
            // Any failure, including a null field access, parse error or resource error, discards
            // partial output rather than returning a truncated ticket.
            datas = new ArrayList<>();
        }
        return datas;
    }


    /**
     * Uses the same writer setup and failure handling as getPrintData2 but reads a
     * PrintOrderStyle. Promotion and fee lines print only when their amount is positive.
     */
    public List<byte[]> getPrintData3(int type, PrintOrderStyle mOrderDetails) {
        ArrayList<byte[]> datas = new ArrayList<byte[]>();
        try {
            PrinterWriter printer;
            if (type == 58) {
                printer = new PrinterWriter58mm(height, width);
            } else {
                printer = new PrinterWriter80mm(height, width);
            }
            printer.setFontSize(1);
            printer.setAlignCenter();
            printer.print("**送贝外卖**");
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(1);
            printer.setAlignCenter();
            // The trading-volume count is printed in the larger font, right under the title,
            // prefixed with "#".
            printer.print("#" + mOrderDetails.getTradingVolumeCount());
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(0);
            printer.setAlignCenter();
            printer.print(mOrderDetails.getStoreName());
            printer.printLineFeed();

            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(1);
            printer.print("--已在线支付--");
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(0);
            printer.setAlignLeft();
            printer.setEmphasizedOff();
            printer.print("订单编号：" + mOrderDetails.getOrderNo());
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            printer.setFontSize(0);
            printer.setAlignLeft();
            printer.setEmphasizedOff();
            // Same epoch-millisecond conversion as above, applied to the add time; a value that
            // cannot be parsed makes the result empty.
            printer.print(
                    "下单时间：" + mSimpleDateFormat.format(new Date(Long.valueOf(mOrderDetails.getAddTime())))
            );
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.setEmphasizedOff();

            printer.printInOneLine("商品名称", "数量", "单价", 0);
            printer.printLineFeed();
            printer.printLine();
            printer.printLineFeed();

            // For each item, the price column shows whichever of the original and current price is
            // larger. An item at original 12 and current 10 shows 12.0, so the per-item discount
            // is reported separately below.
            for (int i = 0; i < mOrderDetails.getOrderGoodsVOS().size(); i++) {
                printer.setEmphasizedOff();
                printer.printInOneLine(
                        mOrderDetails.getOrderGoodsVOS().get(i).getGoodsTitle(),
                        mOrderDetails.getOrderGoodsVOS().get(i).getGoodsCount() + "", (
                                mOrderDetails.getOrderGoodsVOS().get(i).getGoodsOriginalPrice() >
                                        mOrderDetails.getOrderGoodsVOS().get(i).getGoodsPrice() ?
                                        mOrderDetails.getOrderGoodsVOS().get(i).getGoodsOriginalPrice() : mOrderDetails.getOrderGoodsVOS().get(i)
                                        .getGoodsPrice()) + "", 0
                );
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setAlignLeft();
                printer.setEmphasizedOff();
                // The selected-properties line is printed only when the text is neither null nor
                // empty, so plain items take one line and configured items take two.
                if (mOrderDetails.getOrderGoodsVOS().get(i).getGoodsPropertyOnly() != null &&
                        !mOrderDetails.getOrderGoodsVOS().get(i).getGoodsPropertyOnly().equals("")) {
                    printer.print("已选：" + mOrderDetails.getOrderGoodsVOS().get(i).getGoodsPropertyOnly());
                    printer.printLineFeed();
                }
            }

            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.print("备注：" + mOrderDetails.getRemarks());
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignCenter();
            printer.print("---------其他费用--------- ");
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignLeft();
            // The delivery fee is always printed, even when it is zero.
            printer.print("配送费：￥" + mOrderDetails.getPostage());
            printer.printLineFeed();
            printer.setAlignCenter();
            printer.print("---------优惠信息--------- ");
            // Totals the markdown across all items as (original − current) × count, counting only
            // items whose original price is higher. For example, two items at 12 → 10 plus one at
            // 8 → 8 give (12−10)×2 = 4.0. A fully discounted order therefore prints a positive
            // line, and an order with no markdowns skips it.
            double discount = 0;
            // Reads the same list the item loop used, so the discount matches the prices printed
            // above.
            for (int i = 0; i < mOrderDetails.getOrderGoodsVOS().size(); i++) {
                if (mOrderDetails.getOrderGoodsVOS().get(i).getGoodsOriginalPrice() >
                        mOrderDetails.getOrderGoodsVOS().get(i).getGoodsPrice()) {
                    discount += (
                            mOrderDetails.getOrderGoodsVOS().get(i).getGoodsOriginalPrice() - mOrderDetails
                                    .getOrderGoodsVOS().get(i).getGoodsPrice()
                    ) * (
                            mOrderDetails.getOrderGoodsVOS().get(i).getGoodsCount()
                    );
                }
            }

            // Adding these amounts with double arithmetic can produce long decimal text, because
            // the sum is concatenated without formatting.
            if (discount > 0) {
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printInOneLine("商品优惠：", "￥" + discount, 0);
                printer.printLineFeed();
            }
            // Each promotion below has its own positive-amount guard, so any combination of them
            // may appear, including none. In that case the section shows only its heading.
            if (mOrderDetails.getDiscountAmount() > 0) {
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printInOneLine("减配送费：", "￥" + mOrderDetails.getDiscountAmount(), 0);
                printer.printLineFeed();
            }
            if (mOrderDetails.getFullReduceAmount() > 0) {
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printInOneLine("满减优惠金：", "￥" + mOrderDetails.getFullReduceAmount(), 0);
                printer.printLineFeed();
            }

            // Packaging, new-customer, red-packet and service amounts use plain print instead of
            // the two-column layout, so their values stay left-aligned after the label.
            if (mOrderDetails.getPackagingCostsOnly() > 0.0) {
                printer.setFontSize(0);
                printer.setAlignLeft();
                //打印  此订单包含的包装费用金额
                printer.print("打包费：￥" + mOrderDetails.getPackagingCostsOnly());
                printer.printLineFeed();
            }

            if (mOrderDetails.getNewCustomerMoney() > 0.0) {
                printer.setFontSize(0);
                printer.setAlignLeft();
                //打印 使用新人立减时，减免的金额
                printer.print("新人立减：￥" + mOrderDetails.getNewCustomerMoney());
                printer.printLineFeed();
            }

            if (mOrderDetails.getUseRedPacketMoney() > 0.0) {
                printer.setFontSize(0);
                printer.setAlignLeft();
                //打印 使用消费红包减免的金额
                printer.print("【用户使用了消费红包优惠】：￥" + mOrderDetails.getUseRedPacketMoney());
                printer.printLineFeed();
            }
            if (mOrderDetails.getServiceMoney() > 0.0) {
                printer.setFontSize(0);
                printer.setAlignLeft();
                printer.print("服务费：￥" + mOrderDetails.getServiceMoney());
                printer.printLineFeed();
            }
            printer.printLine();
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignLeft();
            // 实付金额不大于 0 时按 0.1 打印
            printer
                    .print("实付：￥" + (mOrderDetails.getDeliverMoney() <= 0 ? 0.1 : mOrderDetails.getDeliverMoney()));

            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignCenter();
            printer.print("---------配送信息--------- ");
            printer.printLineFeed();
            // The recipient's name, phone and address are set in the larger font, unlike the rest
            // of the body. Font size is set again before each line because the previous print may
            // have changed it.
            printer.setFontSize(1);
            printer.setAlignLeft();
            printer.print("用户名 ：" + mOrderDetails.getConsigneeName());
            printer.printLineFeed();
            printer.setFontSize(1);
            printer.setAlignLeft();
            printer.print("联系方式：" + mOrderDetails.getContactNumber());
            printer.printLineFeed();
            printer.setFontSize(1);
            printer.setAlignLeft();
            printer.print("配送地址：" + mOrderDetails.getAddressText());
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignCenter();
            printer.print("------- 送贝外卖,啥都能送-------");
            printer.printLineFeed();
            // The red-packet gift and the points gift are checked separately and each prints only
            // when positive.
            if (mOrderDetails.getRedPacketsSendAmount() > 0) {
                printer.setFontSize(1);
                printer.setAlignLeft();
                printer.print("本订单赠送红包" + mOrderDetails.getRedPacketsSendAmount());
                printer.printLineFeed();
            }
            if (mOrderDetails.getCouponmoney() > 0) {
                printer.setFontSize(1);
                printer.setAlignLeft();
                printer.print("本订单赠送积分" + mOrderDetails.getCouponmoney());
                printer.printLineFeed();
            }
            // Alignment is set to centre just before the drawable so the image is centred. Left
            // alignment is not restored afterwards because only line feeds follow.
            printer.setAlignCenter();
            // 二维码
            printer.printDrawable(btService.getResources(), R.drawable.ercode);

            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            //将打印内容放    入到定义好的缓存集合中
            datas.add(printer.getDataAndClose());
        } catch (Exception e) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * Builds a table-order ticket: the table number replaces the order sequence, and there are no
     * fee, delivery or drawable sections. Otherwise it follows the same writer selection and
     * empty-on-failure rule as the other builders.
     */
    public List<byte[]> getPrintData4(int type, PrintOrderStyle mOrderDetails) {
        ArrayList<byte[]> datas = new ArrayList<byte[]>();
        try {
            PrinterWriter printer;
            if (type == 58) {
                printer = new PrinterWriter58mm(height, width);
            } else {
                printer = new PrinterWriter80mm(height, width);
            }
            printer.setFontSize(1);
            printer.setAlignCenter();
            printer.print("**送贝外卖**");
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(1);
            printer.setAlignCenter();
            // The table number is passed to print directly, without a label, so it appears alone
            // on a centred line.
            printer.print(mOrderDetails.getTableNumber());
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(1);
            printer.setAlignCenter();
            // Only the value 2 adds the "-加餐" suffix to the store name; every other value prints
            // the name alone.
            if (mOrderDetails.getAddOrderSrc() == 2) {
                printer.print(mOrderDetails.getStoreName() + "-加餐");
            } else {
                printer.print(mOrderDetails.getStoreName());
            }
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(1);
            printer.print("--已在线支付--");
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            printer.setFontSize(0);
            printer.setAlignLeft();
            printer.setEmphasizedOff();
            printer.print("订单编号：" + mOrderDetails.getOrderNo());
            printer.printLineFeed();
            printer.setEmphasizedOff();
            // Unlike getPrintData3, no blank line separates the order number from the order time
            // here.
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            printer.setFontSize(0);
            printer.setAlignLeft();
            printer.setEmphasizedOff();
            printer.print(
                    "下单时间：" + mSimpleDateFormat.format(new Date(Long.valueOf(mOrderDetails.getAddTime())))
            );
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.setEmphasizedOff();

            printer.printInOneLine("商品名称", "数量", "单价", 0);
            printer.printLineFeed();
            printer.printLine();
            printer.printLineFeed();

            // The current price is printed unchanged, without the larger-of-two comparison used in
            // getPrintData3, and the count gets a leading "*". For example, 3 of an item at 10
            // shows "*3" and "10.0".
            for (int i = 0; i < mOrderDetails.getOrderGoodsVOS().size(); i++) {
                printer.setEmphasizedOff();
                printer.printInOneLine(
                        mOrderDetails.getOrderGoodsVOS().get(i).getGoodsTitle(),
                        "*" + mOrderDetails.getOrderGoodsVOS().get(i).getGoodsCount() + "",
                        "" + mOrderDetails.getOrderGoodsVOS().get(i).getGoodsPrice() + "", 0
                );
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setAlignLeft();
                printer.setEmphasizedOff();
                // The empty branch leaves plain items with a single row; only a non-null,
                // non-empty property string adds the "已选" line.
                if (mOrderDetails.getOrderGoodsVOS().get(i).getGoodsPropertyOnly() == null ||
                        mOrderDetails.getOrderGoodsVOS().get(i).getGoodsPropertyOnly().equals("")) {
                } else {
                    printer.print("已选：" + mOrderDetails.getOrderGoodsVOS().get(i).getGoodsPropertyOnly());
                    printer.printLineFeed();
                }
            }

            printer.setEmphasizedOff();
            printer.printLineFeed();
            // If no red packet was used, a blank line is printed instead, so the divider that
            // follows has the same spacing either way.
            if (mOrderDetails.getUseRedPacketMoney() > 0.0) {
                printer.setFontSize(0);
                printer.setAlignLeft();
                //打印 使用消费红包减免的金额
                printer.print("【用户使用了消费红包优惠】：￥" + mOrderDetails.getUseRedPacketMoney());
                printer.printLineFeed();
            } else {
                printer.setEmphasizedOff();
                printer.printLineFeed();
            }
            printer.printLine();
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.setAlignLeft();
            printer
                    .print("实付：￥" + (mOrderDetails.getDeliverMoney() <= 0 ? 0.1 : mOrderDetails.getDeliverMoney()));

            printer.printLineFeed();
            // 备注信息
            if (!StringUtil.isEmpty(mOrderDetails.getRemarks())) {
                printer.setFontSize(1);
                printer.setAlignLeft();
                printer.print("备注：" + mOrderDetails.getRemarks());
                printer.printLineFeed();
            }

            printer.setFontSize(0);
            printer.setAlignCenter();
            printer.print("------- 送贝外卖,啥都能送-------");
            printer.printLineFeed();
            // The trailing line feeds advance the paper past the last text, since this builder
            // issues no cut command.
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();
            printer.setEmphasizedOff();
            printer.printLineFeed();

            //将打印内容放    入到定义好的缓存集合中
            datas.add(printer.getDataAndClose());
        } catch (Exception e) {
            // As in the other builders, a failure anywhere yields an empty list and the partly
            // built writer output is not returned.
            datas = new ArrayList<>();
        }
        return datas;
    }

}
