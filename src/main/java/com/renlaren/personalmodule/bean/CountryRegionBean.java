/*
 * Holds a region's ISO code, English and Chinese names and a selection flag, and equals and
 * hashCode both look only at the code, so the two stay consistent in hash sets and maps.
 */
package com.renlaren.personalmodule.bean;

import java.util.Objects;

/**
 * A country or region of area.json; two beans are the same region when their isoCode is.
 */
public class CountryRegionBean {
    private String isoCode;
    private String nameEn;
    private String nameCn;
    private boolean isCheck;

    public String getIsoCode() {
        return isoCode;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameCn() {
        return nameCn;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    /**
     * The flag takes no part in equality, so checking or unchecking a bean leaves its place in a
     * set or map unchanged.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public boolean equals(Object o) {
        // Two beans whose isoCode is null count as equal, and a subclass instance with the same
        // code also matches.
        return o instanceof CountryRegionBean && Objects.equals(isoCode, ((CountryRegionBean) o).isoCode);
    }

    @Override
    public int hashCode() {
        // This yields 0 for a null code, which agrees with equals treating two null codes as
        // equal.
        return Objects.hashCode(isoCode);
    }
}
