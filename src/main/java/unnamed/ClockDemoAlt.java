package unnamed;

/**
 * Methods in each numbered group share one body, and the number only tells them apart.
 */
public class ClockDemoAlt {
    /**
     * The args array is never read, so null or an empty array is accepted.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call allocates a new mutable Date set to the time of the call, so callers may change it
     * freely.
     */
    public java.util.Date currentDate1() {
        return new java.util.Date();
    }
    public java.util.Date currentDate2() {
        return new java.util.Date();
    }
    public java.util.Date currentDate3() {
        return new java.util.Date();
    }
    /**
     * currentTime is only the first reading. Both tests below share one later reading, so two
     * readings are involved.
     */
    public void checkClock1() {
    // Get current system time in milliseconds
    long currentTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      // Reached only if the second reading is below the first, for example after the system clock
      // is set back.
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == currentTime) {
      // Reads in quick succession often fall in the same millisecond, so this branch is common.
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      // Reached whenever the second reading is above currentTime.
      System.out.println("Ok, time still moving forward");
    }
    }
    public java.util.Date currentDate4() {
        return new java.util.Date();
    }
    /**
     * Always throws. The checked Exception becomes the cause of an unchecked one, so callers need
     * no throws clause.
     */
    public void failWrapped1() {
        try {
      throw new Exception("Failed");
    } catch (Exception e) { // Catch all
      throw new RuntimeException(e); // Wrap exception
    }
    }
    public java.util.Date currentDate5() {
        return new java.util.Date();
    }
    /**
     * Same as failWrapped1: always throws the wrapped exception.
     */
    public void failWrapped2() {
        try {
      throw new Exception("Failed");
    } catch (Exception e) { // Catch all
      throw new RuntimeException(e); // Wrap exception
    }
    }
    public java.util.Date currentDate6() {
        return new java.util.Date();
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock2() {
    // Get current system time in milliseconds
    long currentTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    public java.util.Date currentDate7() {
        return new java.util.Date();
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock3() {
    // Get current system time in milliseconds
    long currentTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    public java.util.Date currentDate8() {
        return new java.util.Date();
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock4() {
    // Get current system time in milliseconds
    long currentTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock5() {
    // Get current system time in milliseconds
    long currentTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Same as failWrapped1: always throws the wrapped exception.
     */
    public void failWrapped3() {
        try {
      throw new Exception("Failed");
    } catch (Exception e) { // Catch all
      throw new RuntimeException(e); // Wrap exception
    }
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock6() {
    // Get current system time in milliseconds
    long currentTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == currentTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    public java.util.Date currentDate9() {
        return new java.util.Date();
    }
    /**
     * Same as failWrapped1: always throws the wrapped exception.
     */
    public void failWrapped4() {
        try {
      throw new Exception("Failed");
    } catch (Exception e) { // Catch all
      throw new RuntimeException(e); // Wrap exception
    }
    }
    /**
     * Same as failWrapped1: always throws the wrapped exception.
     */
    public void failWrapped5() {
        try {
      throw new Exception("Failed");
    } catch (Exception e) { // Catch all
      throw new RuntimeException(e); // Wrap exception
    }
    }
    public java.util.Date currentDate10() {
        return new java.util.Date();
    }
    /**
     * The body is empty, so the ten iterations have no observable effect.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
    }
    }
    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
    }
    }
}
