/*
 * Holds a title, body and link as strings with getters and setters. The fields are also public, so
 * callers can bypass the accessors. Serializable lets instances be written with Java
 * serialization, for example as an Intent extra.
 */
package com.welretec.playstore.serviceinfo.serviceshelp.apps.scn.playstore.ads;

import java.io.Serializable;

public class Details implements Serializable {

    public String title;
    public String body;
    public String link;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
