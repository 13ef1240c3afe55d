/*
 * Static helpers that read, shift and format numeric day-month-year date strings and move dates
 * into and out of a DatePicker, plus a right-substring helper. Each parser strips the literal text
 * "&quote;", then splits on "-" and expects at least three parts. Missing parts throw an index
 * exception, and non-numeric parts throw from parseInt except in the three Get_Date_Int_ methods.
 * Adding days relies on GregorianCalendar normalising an out-of-range day into later or earlier
 * months.
 */
package in.pelrolix.markserver.helper;

import android.annotation.SuppressLint;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class gfDates {
    //Dates are always split on "-"; the Separator parameters are not used for splitting

    //start    set_datepicker_data
    @SuppressLint("SuspiciousIndentation")
    public static void set_datepicker_data(DatePicker mydate,String DateText_ddMMYYYYWithHyphen){
        // The literal text "&quote;" is removed first. Input must be numeric day-month-year with
        // at least three hyphen parts, or indexing or parsing throws.
        DateText_ddMMYYYYWithHyphen=DateText_ddMMYYYYWithHyphen.replaceAll("&quote;","");
        // Only "-" splits the text, so a date written with "/" yields one part, and reading
        // separated[1] then throws.
        String[] separated =DateText_ddMMYYYYWithHyphen.split("-");
       String day= separated[0];
        String month= separated[1];
        Integer year = Integer.parseInt(separated[2]);
        Integer currentMonth = Integer.parseInt(month);
        // DatePicker months are zero-based, so "05-03-2024" becomes init(2024, 2, 5), which is 5
        // March.
        currentMonth = currentMonth-1 ;
        Integer daynum = Integer.parseInt(day);
        mydate.init(year,currentMonth,daynum, null);
    }
    //end set_datepicker_data
    public static String Get_Date_StrddMMMyyyy(String DateStrddMMMyyyy,Integer IDaysAdd, String Separator)
    {
        DateStrddMMMyyyy=DateStrddMMMyyyy.replaceAll("&quote;","");
        String[] separated =DateStrddMMMyyyy.split("-");
        String day= separated[0];
        String month= separated[1];
        String year= separated[2];
       // The month part must still be numeric here. An overflowing day rolls forward: "30-01-2024"
       // plus 5 builds day 35 of January, which is 04-Feb-2024 and is printed with an abbreviated
       // month name in the default locale.
       Calendar c = new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month)-1,  Integer.parseInt(day)+IDaysAdd);
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        return df.format(c.getTime());
    }

    // Returns null when the part is not a number
    public static Integer Get_Date_Int_Day(String DateStrddMMMyyyy,Integer startposition, String Separator)
    {
        DateStrddMMMyyyy=DateStrddMMMyyyy.replaceAll("&quote;","");
        String[] separated =DateStrddMMMyyyy.split("-");
        String day= separated[0];
        String month= separated[1];
        String year= separated[2];

        // Only parsing sits inside the try, so a string with fewer than three parts still throws
        // before null can be returned.
        try {
            // A leading zero is accepted, so "07-03-2024" returns 7.
            return Integer.valueOf(day);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    public static Integer Get_Date_Int_Month(String DateStrddMMMyyyy, String Separator)
    {
        DateStrddMMMyyyy=DateStrddMMMyyyy.replaceAll("&quote;","");
        String[] separated =DateStrddMMMyyyy.split("-");
        String day= separated[0];
        String month= separated[1];
        String year= separated[2];

        try {
            return Integer.valueOf(month);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    public static Integer Get_Date_Int_Year(String DateStrddMMMyyyy, String Separator)
    {
        DateStrddMMMyyyy=DateStrddMMMyyyy.replaceAll("&quote;","");
        String[] separated =DateStrddMMMyyyy.split("-");
        String day= separated[0];
        String month= separated[1];
        String year= separated[2];

        try {
            return Integer.valueOf(year);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    public static String Get_Date_StrddMMyyyy(String DateStrddMMyyyy,Integer IDaysAdd, String Separator)
    {
        DateStrddMMyyyy=DateStrddMMyyyy.replaceAll("&quote;","");
        String[] separated =DateStrddMMyyyy.split("-");
        String day= separated[0];
        String month= separated[1];
        String year= separated[2];
        // Same rolling as the named-month variant, but the result keeps a numeric month:
        // "28-02-2023" plus 1 gives "01-03-2023".
        Calendar c = new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month)-1,  Integer.parseInt(day)+IDaysAdd);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df.format(c.getTime());
    }
//start get_dtpicker_CurrentDate
    public static String get_dtpicker_CurrentDate(DatePicker dtpdate, String separator)
    {String day = "";
        int intday = 0;
        intday = dtpdate.getDayOfMonth();
        // The day is padded to two digits, so 7 becomes "07".
        if (intday < 10)
        {
            day = "0" + intday;
        }
        else
        {
            day = String.valueOf(intday);
        }
        String month = "";
        int intmonth = 0;
        // DatePicker.getMonth is zero-based, so one is added before padding.
        intmonth = dtpdate.getMonth() + 1;
        if (intmonth < 10)
        {
            month = "0" + intmonth;
        }
        else
        {
            month = String.valueOf(intmonth);
        }
        String year = "";
        year = String.valueOf(dtpdate.getYear());
        // With separator "/" a picker set to 7 March 2024 yields "07/03/2024"; the year is not
        // padded.
        return day + separator + month + separator + year;
    }
//end get_dtpicker_CurrentDate
    public static String RightSrt(String value, Integer length)
    {

        // A zero or negative length gives an empty string.
        if (length <= 0)
        {
            return "";
        }

        // A length longer than the text returns the whole text unchanged.
        if (length > value.length())
        {
            return value;
        }

        // The result is the last length characters, so ("2024", 2) gives "24".
        return value.substring(value.length() - length);
    }
}
