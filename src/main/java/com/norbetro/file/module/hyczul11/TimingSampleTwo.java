/*
 * Second set of independent sample methods, with no shared state: static methods that print a
 * fixed greeting, getters that each return a new Date, methods that always throw a
 * RuntimeException wrapping a checked Exception, ten-step loops with empty bodies, and three-way
 * clock checks printed to standard output. None of them calls another, so call order does not
 * matter.
 */
package com.norbetro.file.module.hyczul11;

import java.util.Date;

public class TimingSampleTwo {
    /**
     * Static; args is never read, so null or an empty array behaves the same, and Hello plus a
     * line break goes to standard output.
     */
    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current time in milliseconds; callers each get their own instance
     * to change.
     */
    public Date currentDateK() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught right away and becomes the cause of a
     * RuntimeException, so no throws clause is needed and getCause().getMessage() gives Failed.
     */
    public void failWithExceptionH() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is stored or returned.
     */
    public void idleLoopI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * New Date per call.
     */
    public Date currentDateL() {
        return new Date();
    }

    /**
     * Takes a baseline from System.currentTimeMillis() and reads the clock again for each test;
     * with a baseline of 5000, a read of 4999 prints the first message, 5000 the second and 5001
     * the third.
     */
    public void reportClockDrift() {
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
     * Current time as a new Date.
     */
    public Date currentDateM() {
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as failWithExceptionH.
     */
    public void failWithExceptionI() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same empty ten-step loop as idleLoopI.
     */
    public void idleLoopJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same clock check as reportClockDrift.
     */
    public void reportClockRate() {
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
    public Date currentDateN() {
        return new Date();
    }

    /**
     * Fresh Date per call.
     */
    public Date currentDateO() {
        return new Date();
    }

    /**
     * Fresh Date per call.
     */
    public Date currentDateP() {
        return new Date();
    }

    /**
     * Empty loop over 0 to 9.
     */
    public void idleLoopK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception.
     */
    public void failWithExceptionJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Three-way clock check; the two comparisons use separate reads, so the equal test may see a
     * later time than the first test did.
     */
    public void reportClockEdge() {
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
     * Same clock check as reportClockDrift.
     */
    public void reportClockShift() {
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
     * Same clock check as reportClockDrift.
     */
    public void reportClockPulse() {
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
     * Always throws, like failWithExceptionH.
     */
    public void failWithExceptionK() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * New current-time Date.
     */
    public Date currentDateQ() {
        return new Date();
    }

    /**
     * Throws a RuntimeException whose cause carries the message Failed.
     */
    public void failWithExceptionL() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way clock report.
     */
    public void reportClockSwing() {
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
    public Date currentDateR() {
        return new Date();
    }

    /**
     * New Date per call.
     */
    public Date currentDateS() {
        return new Date();
    }

    /**
     * New Date per call.
     */
    public Date currentDateT() {
        return new Date();
    }

    /**
     * New Date per call.
     */
    public Date currentDateU() {
        return new Date();
    }

    /**
     * New Date per call.
     */
    public Date currentDateV() {
        return new Date();
    }

    /**
     * Same three-way clock report.
     */
    public void reportClockCourse() {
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
    public void reportClockTick() {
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
    public void reportClockPhase() {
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
    public void reportClockTock() {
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
    public void failWithExceptionM() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args is ignored.
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }
}
