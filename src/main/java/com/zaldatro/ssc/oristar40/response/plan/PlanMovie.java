/*
 * Maps one movie entry of a plan answer whose JSON keys begin with capital letters. Each field's
 * @JsonProperty names its key exactly, so the capitalized fields and the camel-case getters
 * resolve to the same property. Every value stays a string.
 */
package com.zaldatro.ssc.oristar40.response.plan;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PlanMovie {

    @JsonProperty("FilmCode")
    private String FilmCode;
    @JsonProperty("FilmName")
    private String FilmName;
    @JsonProperty("Version")
    private String Version;
    @JsonProperty("Lang")
    private String Lang;
    /**
     * FeatureTime and TotalTime are two separate strings; nothing here relates them, so any gap
     * between them must be computed after parsing, e.g. "120" and "135" give 15.
     */
    @JsonProperty("FeatureTime")
    private String FeatureTime;
    @JsonProperty("TotalTime")
    private String TotalTime;

    public String getFilmCode() {
        return FilmCode;
    }

    /**
     * The parameter filmCode differs from the field FilmCode only in case, so the plain assignment
     * reaches the field without a this prefix.
     */
    public void setFilmCode(String filmCode) {
        FilmCode = filmCode;
    }

    public String getFilmName() {
        return FilmName;
    }

    public void setFilmName(String filmName) {
        FilmName = filmName;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getLang() {
        return Lang;
    }

    public void setLang(String lang) {
        Lang = lang;
    }

    public String getFeatureTime() {
        return FeatureTime;
    }

    public void setFeatureTime(String featureTime) {
        FeatureTime = featureTime;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }
}
