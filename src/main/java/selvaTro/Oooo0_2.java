package selvaTro;

/**
 * Adds nothing of its own; all behaviour is inherited from XmlObject.
 */
public interface Oooo0_2
    extends org.apache.xmlbeans.XmlObject {}
