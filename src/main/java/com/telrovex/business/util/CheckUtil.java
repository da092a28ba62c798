/*
 * Validates form input field by field for several forms, such as login, password change, goods
 * details, withdrawal, store settings and bank-card binding. Each validator takes an index that
 * selects the field, checks the input, shows a TipDialog with that field's message on failure and
 * returns whether the input passed. Indexes not covered by a method's branches pass silently. Two
 * checksum helpers are included: a Luhn check-digit calculation used for card numbers, and an
 * EAN-13 barcode check.
 */
package com.telrovex.business.util;

import android.content.Context;

import com.telrovex.business.view.TipDialog;

public class CheckUtil {

    /**
     * 登录验证
     *
     * @param input   输入的信息
     * @param index   验证编号，1：账号，2：密码
     */
    public static boolean checkLogin(Context context, int index, String input) {
        // The status starts as true, and only a failing branch sets the message, so at most one
        // dialog is shown per call.
        boolean status = true;
        String toast = "";
        // Index 1 is the phone account and any other index is treated as the password; only the
        // length is checked, so an input of 11 or more characters of any kind passes.
        if (index == 1) {
            if (input.isEmpty()) {
                toast = "登录手机账号不能为空！";
                status = false;
            } else if (input.length() < 11) {
                toast = "登录手机账号格式不正确！";
                status = false;
            }
        } else {
            if (input.isEmpty()) {
                toast = "登录密码不能为空！";
                status = false;
            } else if (input.length() < 6) {
                toast = "登录密码位数不能少于6位！";
                status = false;
            }
        }
        if (!status) {
            new TipDialog(context, toast).show();
        }
        return status;
    }

    /**
     * 忘记修改密码验证
     */
    public static boolean checkModify(Context context, int index, String input) {
        boolean status = true;
        String toast = "";
        // Only index 1 is checked; any other index returns true without a dialog.
        if (index == 1) {
            if (input.isEmpty()) {
                toast = "验证码不能为空！";
                status = false;
            } else if (input.length() < 4) {
                toast = "验证码位数不能少于4位！";
                status = false;
            }
        }
        if (!status) {
            new TipDialog(context, toast).show();
        }
        return status;
    }

    /**
     * 密码验证
     *
     * @param input   输入的信息
     * @param index   验证编号，1：新密码，2：确认密码
     */
    public static boolean checkPassWord(Context context, int index, String input) {
        boolean status = true;
        String toast = "";
        // Index values other than 1 and 2 pass without any check.
        if (index == 1) {
            if (input.isEmpty()) {
                toast = "新密码不能为空！";
                status = false;
            } else if (input.length() < 6) {
                toast = "新密码位数不能少于6位！";
                status = false;
            }
        } else if (index == 2) {
            if (input.isEmpty()) {
                toast = "确认密码不能为空！";
                status = false;
            } else if (input.length() < 6) {
                toast = "确认密码位数不能少于6位！";
                status = false;
            }
        }
        if (!status) {
            new TipDialog(context, toast).show();
        }
        return status;
    }

    /**
     * 添加商品，商品详情验证
     */
    public static boolean checkGoodsDetail(Context context, int index, String input) {
        boolean status = true;
        String toast = "";
        // Every case checks only that the field is not empty; indexes outside 1 to 8 pass.
        switch (index) {
            case 1:
                if (input.isEmpty()) {
                    toast = "商品名称不能为空！";
                    status = false;
                }
                break;
            case 2:
                if (input.isEmpty()) {
                    toast = "商品编号不能为空！";
                    status = false;
                }
                break;
            case 3:
                if (input.isEmpty()) {
                    toast = "商品现价不能为空！";
                    status = false;
                }
                break;
            case 4:
                if (input.isEmpty()) {
                    toast = "商品返积分不能为空！";
                    status = false;
                }
                break;
            case 5:
                if (input.isEmpty()) {
                    toast = "商品原价不能为空！";
                    status = false;
                }
                break;
            case 6:
                if (input.isEmpty()) {
                    toast = "商品库存不能为空！";
                    status = false;
                }
                break;
            case 7:
                if (input.isEmpty()) {
                    toast = "抵扣金额不能为空！";
                    status = false;
                }
                break;
            case 8:
                if (input.isEmpty()) {
                    toast = "请选择商品品类！";
                    status = false;
                }
                break;
        }
        if (!status) {
            new TipDialog(context, toast).show();
        }
        return status;
    }

    /**
     * 提现验证
     */
    public static boolean checkPutForward(Context context, int index, String input) {
        boolean status = true;
        String toast = "";
        // Index 1 is the name and index 2 the card number; any other index is treated as the
        // amount.
        if (index == 1) {
            if (input.isEmpty()) {
                toast = "提现姓名不能为空！";
                status = false;
            }
        } else if (index == 2) {
            if (input.isEmpty()) {
                toast = "提现银行卡号不能为空！";
                status = false;
            } else if (!CheckUtil.checkBankCard(input)) {
                toast = "银行卡号格式不正确！";
                status = false;
            }
        } else {
            if (input.isEmpty()) {
                toast = "提现金额不能为空！";
                status = false;
            }
        }
        if (!status) {
            new TipDialog(context, toast).show();
        }
        return status;
    }

    /**
     * 检测银行卡号
     */
    public static boolean checkBankCard(String bankCard) {
        // Treats the last character as the check digit and computes the expected digit from
        // everything before it.
        char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
        // 'N' means the part before the check digit was empty or not all digits, so the number is
        // rejected.
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }


    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // The regex runs on the untrimmed string, so input with spaces returns 'N' even though the
        // later steps trim.
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // j counts positions from the rightmost digit of the body; positions 0, 2, 4 and so on are
        // doubled because the check digit will sit to their right, and a doubled value above 9 has
        // its digits added, e.g. 8 becomes 16 and then 7.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // For example, the body 7992739871 sums to 67; 67 % 10 is 7, so the check digit is 10 − 7
        // = 3.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * 店铺设置验证
     */
    public static boolean checkStoreSet(Context context, int index, String input) {
        boolean status = true;
        String toast = "";
        // Indexes outside 1 to 7 pass without a check.
        switch (index) {
            case 1:
                if (input.isEmpty()) {
                    toast = "所在区域不能为空！";
                    status = false;
                }
                break;
            case 2:
                if (input.isEmpty()) {
                    toast = "详细地址不能为空！";
                    status = false;
                }
                break;
            case 3:
                if (input.isEmpty()) {
                    toast = "店铺主图不能为空！";
                    status = false;
                }
                break;
            case 4:
                if (input.isEmpty()) {
                    toast = "店铺电话不能为空！";
                    status = false;
                }
                break;
            case 5:
                if (input.isEmpty()) {
                    toast = "起送价格不能为空！";
                    status = false;
                }
                break;
            case 6:
                if (input.isEmpty()) {
                    toast = "配送费用不能为空！";
                    status = false;
                }
                break;
            case 7:
                if (input.isEmpty()) {
                    toast = "配送距离不能为空！";
                    status = false;
                }
                break;
        }
        if (!status) {
            new TipDialog(context, toast).show();
        }
        return status;
    }

    /**
     * 绑定银行卡验证（卡号、开户行、开户名）
     */
    public static boolean checkBankCard(Context context, int index, String input) {
        boolean status = true;
        String toast = "";
        // Index 1 is the card number and index 2 the bank; any other index is treated as the
        // account holder's name.
        if (index == 1) {
            if (input.isEmpty()) {
                toast = "银行卡号不能为空！";
                status = false;
            }
        } else if (index == 2) {
            if (input.isEmpty()) {
                toast = "银行卡开户行不能为空！";
                status = false;
            }
        } else {
            if (input.isEmpty()) {
                toast = "银行卡开户名不能为空！";
                status = false;
            }
        }
        if (!status) {
            new TipDialog(context, toast).show();
        }
        return status;
    }

    // EAN-13 条码校验
    public static boolean checkBarCode(String barcode) {
        // Any input that is null or not exactly 13 characters long fails; characters are converted
        // by subtracting 48, the code of '0', without checking that they are digits.
        if (barcode != null && barcode.length() == 13) {
            int lastNum = barcode.charAt(12) - 48;
            int firstNum = 0;
            int secondNum = 0;
            // i takes the values 0, 2, …, 10, so firstNum adds the characters at even indexes and
            // secondNum adds those at odd indexes up to 11, which are weighted by 3 below.
            for (int i = 0; i < 12; i += 2) {
                firstNum += barcode.charAt(i) - 48;
                secondNum += barcode.charAt(i + 1) - 48;
            }
            int total = firstNum + (secondNum * 3);
            int total2 = total % 10;
            int total3 = 10 - total2;
            // The final % 10 turns 10 into 0. For example, for 4006381333931: firstNum is 20,
            // secondNum is 23, so total is 20 + 69 = 89; 89 % 10 is 9, and (10 − 9) % 10 is 1,
            // which matches the last digit.
            int total4 = total3 % 10;
            return total4 == lastNum;
        }
        return false;
    }

}
