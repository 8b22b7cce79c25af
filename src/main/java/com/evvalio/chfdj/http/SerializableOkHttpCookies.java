/*
 * Lets an OkHttp Cookie pass through Java serialization by writing its fields one at a time and
 * rebuilding a new Cookie from them on read. Both fields are transient, so only the custom
 * writeObject and readObject move data. An instance made by the constructor answers getCookies
 * with the cookie it was given. A deserialized instance has cookies left null and answers with the
 * rebuilt clientCookies instead.
 */
package com.evvalio.chfdj.http;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {

    /**
     * Set only by the constructor; on a deserialized instance this stays null because readObject
     * never assigns it.
     */
    private final transient Cookie cookies;

    /**
     * Filled only by readObject, so it is null on any instance that came from the constructor.
     */
    private transient Cookie clientCookies;


    public SerializableOkHttpCookies(Cookie cookies){
        this.cookies = cookies;

    }

    /**
     * Prefers the cookie rebuilt during deserialization and falls back to the constructor's
     * cookie; returns null only if neither was set.
     */
    public Cookie getCookies(){
        Cookie  bestCookies = cookies ;
        if (clientCookies != null){
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * Reads only from cookies, never from clientCookies, in a fixed order of four objects, one
     * long and four booleans that readObject must mirror exactly.
     */
    private void  writeObject(ObjectOutputStream out) throws IOException{
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());

    }

    /**
     * Each read must match writeObject in type and position; reordering either side shifts every
     * later value.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // the persistent flag decides whether the expiry is applied
        boolean persistent = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value);
        if (persistent) builder = builder.expiresAt(expiresAt);
        // Chooses hostOnlyDomain when the stored flag was set, so the rebuilt cookie keeps
        // host-only matching rather than also matching subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        if (secure) builder = builder.secure();
        if (httpOnly) builder = builder.httpOnly();
        // A fresh Cookie is built here; flags that were false are simply not applied to the
        // builder.
        clientCookies = builder.build();
    }
}
