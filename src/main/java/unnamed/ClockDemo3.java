package unnamed;

/**
 * Methods in each numbered group share one body, and the number only tells them apart.
 */
public class ClockDemo3 {
    /**
     * The args array is never read, so null or an empty array is accepted.
     */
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
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Both tests below share one fresh clock reading, so initTime is compared with one later
     * reading.
     */
    public void checkClock1() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      // Reached only if the second reading is below the first, for example after the system clock
      // is set back.
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      // Reads in quick succession often fall in the same millisecond, so this branch is common.
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      // Reached whenever the second reading is above initTime.
      System.out.println("Ok, time still moving forward");
    }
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
    /**
     * Each call allocates a new mutable Date set to the time of the call, so callers may change it
     * freely.
     */
    public java.util.Date currentDate1() {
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
    public void checkClock2() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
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
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock3() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock4() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Same as failWrapped1: always throws the wrapped exception.
     */
    public void failWrapped6() {
        try {
      throw new Exception("Failed");
    } catch (Exception e) { // Catch all
      throw new RuntimeException(e); // Wrap exception
    }
    }
    public java.util.Date currentDate2() {
        return new java.util.Date();
    }
    /**
     * Same as failWrapped1: always throws the wrapped exception.
     */
    public void failWrapped7() {
        try {
      throw new Exception("Failed");
    } catch (Exception e) { // Catch all
      throw new RuntimeException(e); // Wrap exception
    }
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock5() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Same as failWrapped1: always throws the wrapped exception.
     */
    public void failWrapped8() {
        try {
      throw new Exception("Failed");
    } catch (Exception e) { // Catch all
      throw new RuntimeException(e); // Wrap exception
    }
    }
    public java.util.Date currentDate3() {
        return new java.util.Date();
    }
    public java.util.Date currentDate4() {
        return new java.util.Date();
    }
    public java.util.Date currentDate5() {
        return new java.util.Date();
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock6() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock7() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock8() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock9() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
    }
    /**
     * Same comparison as checkClock1, with its own two readings.
     */
    public void checkClock10() {
    // Get current system time in milliseconds
    long initTime = System.currentTimeMillis();
    // Check if clock has gone backwards
    long now = System.currentTimeMillis();
    if (now < initTime) {
      System.out.println("Time travelling, woo hoo!");
    // Check if system time hasn't changed
    } else if (now == initTime) {
      System.out.println("Time stood still!");
    // Otherwise time is moving forwards
    } else {
      System.out.println("Ok, time still moving forward");
    }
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
}
