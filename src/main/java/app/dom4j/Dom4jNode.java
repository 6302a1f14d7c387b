package app.dom4j;

import org.dom4j.OooOo_2;

/**
 * Empty extension of the dom4j type; it adds no members.
 */
public interface Dom4jNode extends OooOo_2{
}
