/*
 * Checks a 15- or 18-character identity number and returns the error message of the first check
 * that fails, or an empty string when every check passes. validateIdCard first turns the input
 * into a 17-character body. It then runs, in order, the length check, the isIdFormat pattern, the
 * isDateFormat pattern on the birth date, a range check against the current date, the month and
 * day bounds, a lookup of the first two characters in the table from buildAreaCodes, and finally
 * verifyCheckCode. The helpers share no state: each one builds its pattern, table or arrays again
 * on every call.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdCardValidator {

    /**
     * Starting value of the error local in validateIdCard. Each failing check replaces it with one
     * of the messages below, and that message is returned as the result.
     */
    public static final String unsetValue = null;
    public static final String lengthError = StringDecoder.decode("");
    public static final String formatError = StringDecoder.decode("");
    public static final String birthError = StringDecoder.decode("");
    public static final String dateError = StringDecoder.decode("");
    public static final String monthError = StringDecoder.decode("");
    public static final String dayError = StringDecoder.decode("");
    public static final String areaError = StringDecoder.decode("");
    public static final String checkCodeError = StringDecoder.decode("");


    //省级行政区代码表
    private static Hashtable<String, String> buildAreaCodes() {
        long startTime = System.currentTimeMillis();
        Hashtable<String, String> hashtable = new Hashtable<String, String>();
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        hashtable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846003L) {
            System.out.println(elapsed + "");

        }
        return hashtable;
    }

    //判断日期格式和范围
    public static boolean isDateFormat(String date) {
        long startTime = System.currentTimeMillis();
        String rexp = StringDecoder.decode("");
        Pattern pat = Pattern.compile(rexp);
        Matcher mat = pat.matcher(date);
        if (mat.matches()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }
            return true;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }
            return false;
        }
    }

    /**
     * 身份证号码为15位或18位:
     * 1-2位省级行政区代码；
     * 7-14位出生年月日,比如 19670401代表1967年4月1日；
     * 18位为校验码。
     * 返回错误信息，校验通过时返回空字符串
     */
    public static String validateIdCard(String idCard) throws ParseException {
        long startTime = System.currentTimeMillis();
        // id will hold the 17-character body without the final check character.
        String id = "", error = unsetValue;

        // A null idCard throws NullPointerException here, before any check runs.
        if (idCard.length() != 15 && idCard.length() != 18) {
            error = lengthError;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }
            return error;
        }

        if (idCard.length() == 18) {
            // For 18 characters the last one is the check character. It is kept out of id and
            // compared later against the full input.
            id = idCard.substring(0, 17);
        } else if (idCard.length() == 15) {
            // For 15 characters, decoded text goes between the first six and the last nine
            // characters. The substrings below read the year from offsets 6 to 10 of id for both
            // input lengths.
            id = idCard.substring(0, 6) + StringDecoder.decode("") + idCard.substring(6, 15);
        }

        // The substring and parseInt calls below run only on a body that has passed this pattern.
        if (!isIdFormat(id)) {
            error = formatError;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }
            return error;
        }

        // The offsets follow the 17-character layout: year at 6 to 9, month at 10 to 11, day at 12
        // to 13. For example, 19670401 starting at offset 6 gives 1967, 04 and 01.
        String year = id.substring(6, 10);
        String month = id.substring(10, 12);
        String day = id.substring(12, 14);
        // 判断是否符合日期格式
        if (!isDateFormat(year + StringDecoder.decode("") + month + StringDecoder.decode("") + day)) {
            error = birthError;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }
            return error;
        }

        // Fails when the current year minus the birth year is more than 150 (151 fails, 150
        // passes), or when the parsed birth date is later than now.
        GregorianCalendar currentTime = new GregorianCalendar();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""));
        try {
            if (currentTime.get(Calendar.YEAR) - Integer.parseInt(year) > 150
                    || (currentTime.getTime().getTime()
                    - formatter.parse(year + StringDecoder.decode("") + month + StringDecoder.decode("") + day).getTime()) < 0) {
                // 出生日期晚于当前时间或距今超过150年则不通过
                error = dateError;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195846003L) {
                    System.out.println(elapsed + "");

                }
                return error;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The month must be 1 to 12, so both 00 and 13 give monthError.
        if (Integer.parseInt(month) > 12 || Integer.parseInt(month) == 0) {
            //判定月份是否符合范围
            error = monthError;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }
            return error;
        }

        // The day is held only to 1 to 31, whatever the month.
        if (Integer.parseInt(day) > 31 || Integer.parseInt(day) == 0) {
            //判定日期是否符合范围
            error = dayError;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }
            return error;
        }

        // The area is checked after the date checks, so an id with both a bad date and a bad area
        // reports the date error.
        Hashtable<String, String> aCodes = buildAreaCodes();
        if (aCodes.get(id.substring(0, 2)) == null) {
            error = areaError;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }
            return error;
        }

        // The input is uppercased so that a lowercase final letter compares equal to the computed
        // check character.
        if (!verifyCheckCode(id, idCard.toUpperCase())) {
            error = checkCodeError;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }
            return error;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846003L) {
            System.out.println(elapsed + "");

        }
        // An empty string means every check passed. Callers tell success from failure by this
        // value, because a failure returns one of the message constants.
        return "";
    }

    /**
     * Tests the 17-character body against the pattern, which must match the whole string.
     */
    private static boolean isIdFormat(String id) {
        long startTime = System.currentTimeMillis();
        String rexp = StringDecoder.decode("");
        Pattern pat = Pattern.compile(rexp);
        Matcher mat = pat.matcher(id);

        if (mat.matches()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }

            return true;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195846003L) {
                System.out.println(elapsed + "");

            }

            return false;
        }
    }

    //验证是否符合校验规则
    private static boolean verifyCheckCode(String id, String temp) {
        long startTime = System.currentTimeMillis();
        String[] checkCodes = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        String checkCodeResult;
        String[] weights = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        int sum = 0;

        // Each of the 17 characters is parsed as a single digit and multiplied by the weight at
        // the same position. A non-digit character throws NumberFormatException.
        for (int i = 0; i < 17; i++) {
            sum += Integer.parseInt((String.valueOf(id.charAt(i)))) * Integer.parseInt(weights[i]);
            // 权重*ID号码加权求和
        }

        // 权重的计算结果模以11
        int modValue = sum % 11;
        // The remainder of sum by 11 lies in 0 to 10, which indexes the eleven check codes. For
        // example, a sum of 100 gives 1 and selects checkCodes[1].
        checkCodeResult = checkCodes[modValue];
        // 通过模得到对应的校验码
        id = id + checkCodeResult;
        // The 15-character form has no check character, so only the 18-character form is compared.
        if (temp.length() == 18) {
            // 判断最后一位校验码是否正确
            if (!id.equals(temp)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195846003L) {
                    System.out.println(elapsed + "");

                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195846003L) {
            System.out.println(elapsed + "");

        }
        return true;
    }
}
