/*
 * Plain mutable holder for one contact. Whoever loads the contacts fills it through the setters,
 * and the list reads the same fields back through the getters. No field is derived from another,
 * and nothing is checked or trimmed.
 */
package in.pelrolix.markserver.datastructure;

/** One contact of an account, as listed on the contacts tab. */
public class jfOutDetails_EmailSms_DataStructure {
    /**
     * Contact fields. Each starts null and is kept exactly as set, so any reader must allow for a
     * missing value.
     */
    private String oWeContactPrefix, oWeContactNameOrg, oWeDesignation, oWeMobNo, oWeEmailId;
    /**
     * The account and company the contact belongs to, plus the merged display name. The class
     * never builds the merged name from the prefix and name itself, so whoever fills the row must
     * set it.
     */
    private String oWePkAcctId, oWeCompanyName, oWeContactNameMerged;

    public String getoWeContactPrefix() { return oWeContactPrefix; }
    public void setoWeContactPrefix(String value) { oWeContactPrefix = value; }

    public String getoWeContactNameOrg() { return oWeContactNameOrg; }
    public void setoWeContactNameOrg(String value) { oWeContactNameOrg = value; }

    public String getoWeDesignation() { return oWeDesignation; }
    public void setoWeDesignation(String value) { oWeDesignation = value; }

    public String getoWeMobNo() { return oWeMobNo; }
    public void setoWeMobNo(String value) { oWeMobNo = value; }

    public String getoWeEmailId() { return oWeEmailId; }
    public void setoWeEmailId(String value) { oWeEmailId = value; }

    public String getoWePkAcctId() { return oWePkAcctId; }
    public void setoWePkAcctId(String value) { oWePkAcctId = value; }

    public String getoWeCompanyName() { return oWeCompanyName; }
    public void setoWeCompanyName(String value) { oWeCompanyName = value; }

    public String getoWeContactNameMerged() { return oWeContactNameMerged; }
    public void setoWeContactNameMerged(String value) { oWeContactNameMerged = value; }
}
