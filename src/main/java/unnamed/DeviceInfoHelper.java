package unnamed;

/** The device information of {@link DeviceInfo2}, under the name part of the code uses. */
public class DeviceInfoHelper extends DeviceInfo2 {
}
