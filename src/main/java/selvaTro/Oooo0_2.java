package selvaTro;

/**
 * Adds nothing of its own; all behaviour is inherited from o00O00o0_2.
 */
public interface Oooo0_2
    extends org.apache.xmlbeans.o00O00o0_2 {}
