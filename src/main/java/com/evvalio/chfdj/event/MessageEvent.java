/*
 * Tag-plus-payload carrier that holds either text fields or a ReturnBody. The string constructors
 * fill a prefix of job, fuli, salary and education, in that order, and leave the rest null.
 */
package com.evvalio.chfdj.event;

import com.evvalio.chfdj.model.ReturnBody;

public class MessageEvent {

    public String Tagname;
    public String job;
    public String fuli;
    public String salary;
    public String education;


    public MessageEvent(String Tagname, String job, String fuli, String salary, String education) {
        this.Tagname = Tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
        this.education = education;
    }

    public MessageEvent(String Tagname, String job, String fuli, String salary) {
        this.Tagname = Tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
    }

    public MessageEvent(String Tagname, String job, String fuli) {
        this.Tagname = Tagname;
        this.job = job;
        this.fuli = fuli;
    }

    public MessageEvent(String Tagname, String job) {
        this.Tagname = Tagname;
        this.job = job;
    }

    /**
     * The only constructor that sets returnBody; all four string fields stay null here.
     */
    public MessageEvent(String Tagname, ReturnBody returnBody) {
        this.Tagname = Tagname;
        this.returnBody = returnBody;
    }

    public MessageEvent(String Tagname) {
        this.Tagname = Tagname;
    }


    /**
     * Although it is declared after the constructors, it has no initializer, so it is simply null
     * unless the ReturnBody constructor ran.
     */
    public ReturnBody returnBody;

}
