/*
 * A mutable holder for twenty string values, sF01 through sF20. The constructor sets all twenty
 * together, and paired getters and setters then read or replace them one at a time. No value is
 * checked or parsed, so any of them may be null or empty, and callers decide what each position
 * means.
 */
package in.pelrolix.markserver.datastructure;

public class jfLedgerDetails_EmailSms_DataStructure {

    /**
     * Only the position number carries meaning. The constructor's n-th argument lands in sFn, so
     * reordering arguments at a call site silently swaps values.
     */
    private String sF01, sF02 ,sF03, sF04,sF05,sF06;
    private String sF07 ,sF08,sF09, sF10,sF11,sF12;
    private String sF13 ,sF14,sF15, sF16,sF17,sF18;
    private String sF19 ,sF20;
    /**
     * There is no shorter constructor, so a caller with fewer than twenty values must still pass
     * something, such as null or an empty string, for the rest.
     */
    public jfLedgerDetails_EmailSms_DataStructure(
            String sF01, String sF02, String sF03, String sF04,String sF05,String sF06,
            String sF07, String sF08, String sF09, String sF10,String sF11,String sF12,
            String sF13, String sF14, String sF15, String sF16,String sF17,String sF18,
            String sF19, String sF20){
        this.sF01 = sF01;  this.sF02 = sF02;  this.sF03 = sF03; this.sF04 = sF04;this.sF05 = sF05;  this.sF06 = sF06;
        this.sF07 = sF07;  this.sF08 = sF08;  this.sF09 = sF09; this.sF10 = sF10;this.sF11 = sF11;  this.sF12 = sF12;
        this.sF13 = sF13;  this.sF14 = sF14;  this.sF15 = sF15; this.sF16 = sF16;this.sF17 = sF17;  this.sF18 = sF18;
        this.sF19 = sF19;  this.sF20 = sF20;
    }

    /**
     * Each getter returns the stored reference unchanged, including null if null was passed in.
     */
    public String getsF01() {
        return sF01;
    }    public void setsF01( String sF01 ) {
        this.sF01 = sF01;
    }

    public String getsF02() {
        return sF02;
    }    public void setsF02( String sF02 ) {
        this.sF02 = sF02;
    }

    public String getsF03() {
        return sF03;
    }    public void setsF03( String sF03 ) {
        this.sF03 = sF03;
    }

    public String getsF04() {
        return sF04;
    }    public void setsF04( String sF04 ) {
        this.sF04 = sF04;
    }

    public String getsF05() {
        return sF05;
    }    public void setsF05( String sF05 ) {
        this.sF05 = sF05;
    }

    public String getsF06() {
        return sF06;
    }    public void setsF06( String sF06 ) {
        this.sF06 = sF06;
    }

    public String getsF07() {
        return sF07;
    }    public void setsF07( String sF07 ) {
        this.sF07 = sF07;
    }

    public String getsF08() {
        return sF08;
    }    public void setsF08( String sF08 ) {
        this.sF08 = sF08;
    }

    public String getsF09() {
        return sF09;
    }    public void setsF09( String sF09 ) {
        this.sF09 = sF09;
    }

    public String getsF10() {
        return sF10;
    }    public void setsF10( String sF10 ) {
        this.sF10 = sF10;
    }

    public String getsF11() {
        return sF11;
    }    public void setsF11( String sF11 ) {
        this.sF11 = sF11;
    }

    public String getsF12() {
        return sF12;
    }    public void setsF12( String sF12 ) {
        this.sF12 = sF12;
    }

    public String getsF13() {
        return sF13;
    }    public void setsF13( String sF13 ) {
        this.sF13 = sF13;
    }

    public String getsF14() {
        return sF14;
    }    public void setsF14( String sF14 ) {
        this.sF14 = sF14;
    }

    public String getsF15() {
        return sF15;
    }    public void setsF15( String sF15 ) {
        this.sF15 = sF15;
    }

    public String getsF16() {
        return sF16;
    }    public void setsF16( String sF16 ) {
        this.sF16 = sF16;
    }

    public String getsF17() {
        return sF17;
    }    public void setsF17( String sF17 ) {
        this.sF17 = sF17;
    }

    public String getsF18() {
        return sF18;
    }    public void setsF18( String sF18 ) {
        this.sF18 = sF18;
    }

    public String getsF19() {
        return sF19;
    }    public void setsF19( String sF19 ) {
        this.sF19 = sF19;
    }

    /**
     * sF20 is the last position. Adding a field means extending the constructor's parameter list
     * and every call that uses it.
     */
    public String getsF20() {
        return sF20;
    }    public void setsF20( String sF20 ) {
        this.sF20 = sF20;
    }



}
