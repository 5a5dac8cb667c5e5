/*
 * Turns an amount string in hundredths into a display string by dividing by 100. A non-numeric
 * input throws NumberFormatException.
 */
package com.lanrovio.chsfrontclient.utils;

public class MoneyUtils {

    /**
     * 金额转化
     */
    public static String setMoney(String moneyStress){
        Double mDouble = Double.parseDouble(moneyStress)/100;
        // Always two decimals, so "1999" gives "19.99" and "500" gives "5.00".
        String money = String.format("%.2f", mDouble);

        return money;
    }

    /**
     * 金额转化
     */
    public static String setCouponMoney(String moneyStress){

        double myDouble = Double.parseDouble(moneyStress)/100;

        String money = "";
        // Whole amounts drop the decimals: "500" gives "5", while "550" gives "5.50".
        if(Math.round(myDouble) - myDouble == 0){
            money = String.valueOf((long)myDouble);
        }else{
            money = String.format("%.2f", myDouble);
        }

        return money;
    }
}
