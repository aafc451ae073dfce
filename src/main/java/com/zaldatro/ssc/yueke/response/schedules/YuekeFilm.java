/*
 * Nested inside each YuekeSchedule, so every play carries its own copy of the film's code, name,
 * language and format.
 */
package com.zaldatro.ssc.yueke.response.schedules;

/**
 * The film a schedule shows.
 */
public class YuekeFilm {

    private String filmCode;

    private String filmName;

    private String language;

    /**
     * Text describing the film's format, kept as received with no mapping to a fixed set.
     */
    private String dimensional;

    public String getFilmCode() {
        return filmCode;
    }

    public void setFilmCode(String filmCode) {
        this.filmCode = filmCode;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDimensional() {
        return dimensional;
    }

    public void setDimensional(String dimensional) {
        this.dimensional = dimensional;
    }

}
