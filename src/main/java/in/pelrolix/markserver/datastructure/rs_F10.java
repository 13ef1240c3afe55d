package in.pelrolix.markserver.datastructure;

/**
 * One row of a summary list: positional text fields, read back in the same slots they were set in.
 */
public class rs_F10 {
    private String Fld_s_01, Fld_s_02, Fld_s_03, Fld_s_04;

    public String get_Fld_s_01() { return Fld_s_01; }
    public void set_Fld_s_01(String value) { Fld_s_01 = value; }

    public String get_Fld_s_02() { return Fld_s_02; }
    public void set_Fld_s_02(String value) { Fld_s_02 = value; }

    public String get_Fld_s_03() { return Fld_s_03; }
    public void set_Fld_s_03(String value) { Fld_s_03 = value; }

    public void set_Fld_s_04(String value) { Fld_s_04 = value; }
}
