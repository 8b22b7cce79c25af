/*
 * Mutable carrier that pairs a tag string with an optional payload: up to four strings, six
 * integer positions, or a JSON object. Each constructor sets the tag and one subset of fields.
 * Every field it skips keeps its Java default: null for the strings and the JSON object, and 0 for
 * the ints. A receiver must therefore know from the tag which fields hold data.
 */
package com.evvalio.chfdj.event;

import org.json.JSONObject;

public class EventMessage {
    public String Tagname;
    public String one;
    public String two;
    public String three;
    public String four;

    /**
     * An unset position reads as 0, which cannot be told apart from a real position 0 without
     * knowing the tag.
     */
    public int time_location;
    public int education_position;
    public int workExperience_position;
    public int internshipExperience_position;
    public int companyNature_position;
    public int companyScale_position;

    public JSONObject jsonObject;

    public EventMessage(String tagname, JSONObject jsonObject) {
        Tagname = tagname;
        this.jsonObject = jsonObject;
    }

    /**
     * Sets all six positions plus one and two; three, four and jsonObject stay null.
     */
    public EventMessage(String tagname, int time_location, int education_position, int workExperience_position, int internshipExperience_position, int companyNature_position, int companyScale_position,String one,String two) {
        Tagname = tagname;
        this.time_location = time_location;
        this.education_position = education_position;
        this.workExperience_position = workExperience_position;
        this.internshipExperience_position = internshipExperience_position;
        this.companyNature_position = companyNature_position;
        this.companyScale_position = companyScale_position;
        this.one = one;
        this.two = two;

    }

    public EventMessage(String tagname, String one, String two, String three, String four) {
        Tagname = tagname;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;

    }

    public EventMessage(String tagname, String one, String two, String three) {
        Tagname = tagname;
        this.one = one;
        this.two = two;
        this.three = three;
    }

    public EventMessage(String tagname, String one, String two) {
        Tagname = tagname;
        this.one = one;
        this.two = two;
    }

    public EventMessage(String tagname, String one) {
        Tagname = tagname;
        this.one = one;
    }

    public EventMessage(String tagname) {
        Tagname = tagname;
    }



}
