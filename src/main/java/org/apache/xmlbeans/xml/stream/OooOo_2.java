package org.apache.xmlbeans.xml.stream;

/**
 * A second type of app.idservice.ClassLoaders (the Meizu OAID provider), under the name the code
 * gives it. Nothing calls a member through it, so it declares none.
 */
public interface OooOo_2 {
}
