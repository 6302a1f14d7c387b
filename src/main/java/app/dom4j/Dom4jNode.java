package app.dom4j;

import org.dom4j.Node;

/**
 * Empty extension of dom4j's Node; it adds no members.
 */
public interface Dom4jNode extends Node{
}
