/*
 * Holds one contact's name, address parts and phone as strings, with Lombok generating accessors,
 * equals and hashCode.
 */
package unnamed;

import lombok.Data;

@Data
public class ContactRecord {
    private String name;
    private String city;
    private String street;
    private String zip;
    private String country;
    private String phone;

    @Override
    public String toString() {
        // Joins the six fields in declaration order between decoded separators; a null field
        // appears as the text null.
        return StringDecoder.decode(
                "") +name +
                StringDecoder.decode("") +city +
                StringDecoder.decode("")+street +
                StringDecoder.decode("")+zip +
                StringDecoder.decode("") +country +
                StringDecoder.decode("") +phone +
                StringDecoder.decode("");
    }
}
