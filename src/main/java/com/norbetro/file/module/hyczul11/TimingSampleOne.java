/*
 * Holds independent sample methods that share no state: three-way clock checks printed to standard
 * output, ten-step loops with empty bodies, getters that return a fresh Date, methods that always
 * throw a RuntimeException wrapping a checked Exception, and static methods that print a fixed
 * greeting. No method calls another, so they can be called in any order.
 */
package com.norbetro.file.module.hyczul11;

import java.util.Date;

public class TimingSampleOne {
    /**
     * Takes a baseline from System.currentTimeMillis(), then reads the clock afresh in each test:
     * a wall clock set back prints the first message, a reading in the same millisecond prints the
     * second, and anything later prints the third.
     */
    public void reportClockState() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as reportClockState; with a baseline of 1000, a later reading of 1000
     * prints the stood-still message and 1001 the moving-forward one.
     */
    public void reportClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; no value is kept or returned.
     */
    public void idleLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date set to the current time, to the millisecond; each call builds its own
     * instance.
     */
    public Date currentDateA() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause and find the message Failed on
     * getCause().
     */
    public void failWithExceptionA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock check as reportClockState.
     */
    public void reportClockMood() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as failWithExceptionA.
     */
    public void failWithExceptionB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same empty ten-step loop as idleLoopA.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another empty loop over 0 to 9.
     */
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as currentDateA: one new Date per call.
     */
    public Date currentDateB() {
        return new Date();
    }

    /**
     * Another fresh current-time Date.
     */
    public Date currentDateC() {
        return new Date();
    }

    /**
     * Clock check identical to reportClockState.
     */
    public void reportClockPace() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException wrapping an Exception.
     */
    public void failWithExceptionC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the current time as a new Date.
     */
    public Date currentDateD() {
        return new Date();
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * New Date of the current moment.
     */
    public Date currentDateE() {
        return new Date();
    }

    /**
     * Same three-way clock report, using three separate clock reads.
     */
    public void reportClockFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date per call.
     */
    public Date currentDateF() {
        return new Date();
    }

    /**
     * Wrap-and-rethrow, as in failWithExceptionA.
     */
    public void failWithExceptionD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Empty loop over 0 to 9.
     */
    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop.
     */
    public void idleLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop again.
     */
    public void idleLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws a RuntimeException whose cause carries the message Failed.
     */
    public void failWithExceptionE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Current time as a new Date.
     */
    public Date currentDateG() {
        return new Date();
    }

    /**
     * Always throws, like failWithExceptionA.
     */
    public void failWithExceptionF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same clock check; which message appears depends on whether a millisecond passes between
     * reads.
     */
    public void reportClockBeat() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * New Date per call.
     */
    public Date currentDateH() {
        return new Date();
    }

    /**
     * Empty ten-step loop.
     */
    public void idleLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-way clock report.
     */
    public void reportClockTrend() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock report.
     */
    public void reportClockSpeed() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a wrapped Exception.
     */
    public void failWithExceptionG() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * New current-time Date.
     */
    public Date currentDateI() {
        return new Date();
    }

    /**
     * Static; args is never read, so null is accepted; prints Hello and a line break to standard
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as printHello; args is ignored.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * New Date of the current moment.
     */
    public Date currentDateJ() {
        return new Date();
    }
}
