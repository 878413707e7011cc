/*
 * Holds named String constants, grouped into nested interfaces, each set by a call to
 * StringDecoder.decode when its enclosing interface is initialized. Callers read a value by its
 * qualified path, such as StringTable2.GroupB.GroupBNested.value02. There are no methods or
 * mutable state, so the only ordering that matters is the JVM's class initialization.
 */
package unnamed;

public interface StringTable2 {
    /**
     * Interface fields are implicitly public, static and final. The initializer is a method call
     * rather than a compile-time constant, so the value is not inlined into callers. Reading any
     * such field runs this interface's initializer once, which sets the fields in declaration
     * order.
     */
    String value01 = StringDecoder.decode("");
    String value02 = StringDecoder.decode("");
    String value03 = StringDecoder.decode("");

    /**
     * Nested interfaces are initialized on their own, so reading StringTable2.value01 does not run
     * GroupA's decode calls, and reading GroupA.value01 does not initialize GroupANested.
     */
    interface GroupA {
        String value01 = StringDecoder.decode("");

        /**
         * Fields named value01 in different nested interfaces are distinct. Inside GroupANested,
         * an unqualified value01 means this field, shadowing GroupA.value01 and
         * StringTable2.value01.
         */
        interface GroupANested {
            String value01 = StringDecoder.decode("");
            String value02 = StringDecoder.decode("");
        }
    }

    interface GroupB {
        String value01 = StringDecoder.decode("");

        interface GroupBNested {
            String value01 = StringDecoder.decode("");
            String value02 = StringDecoder.decode("");
            String value03 = StringDecoder.decode("");
        }
    }

    interface GroupC {
        String value01 = StringDecoder.decode("");

        interface GroupCNested {
            String value01 = StringDecoder.decode("");
            String value02 = StringDecoder.decode("");
            String value03 = StringDecoder.decode("");
        }
    }

    interface GroupD {
        String value01 = StringDecoder.decode("");

        /**
         * If any decode call here throws, the first access to GroupDNested fails with
         * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError. All eight
         * fields then become unreadable, not just the failing one.
         */
        interface GroupDNested {
            String value01 = StringDecoder.decode("");
            String value02 = StringDecoder.decode("");
            String value03 = StringDecoder.decode("");
            String value04 = StringDecoder.decode("");
            String value05 = StringDecoder.decode("");
            String value06 = StringDecoder.decode("");
            String value07 = StringDecoder.decode("");
            String value08 = StringDecoder.decode("");
        }
    }

    interface GroupE {
        String value01 = StringDecoder.decode("");

        interface GroupENested {
            String value01 = StringDecoder.decode("");
        }
    }

    interface GroupF {
        String value01 = StringDecoder.decode("");

        /**
         * All fifty-four values are decoded together the first time any one of them is read, so
         * this group's cost is paid in one step rather than per field.
         */
        interface GroupFNested {
            String value01 = StringDecoder.decode("");
            String value02 = StringDecoder.decode("");
            String value03 = StringDecoder.decode("");
            String value04 = StringDecoder.decode("");
            String value05 = StringDecoder.decode("");
            String value06 = StringDecoder.decode("");
            String value07 = StringDecoder.decode("");
            String value08 = StringDecoder.decode("");
            String value09 = StringDecoder.decode("");
            String value10 = StringDecoder.decode("");
            String value11 = StringDecoder.decode("");
            String value12 = StringDecoder.decode("");
            String value13 = StringDecoder.decode("");
            String value14 = StringDecoder.decode("");
            String value15 = StringDecoder.decode("");
            String value16 = StringDecoder.decode("");
            String value17 = StringDecoder.decode("");
            String value18 = StringDecoder.decode("");
            String value19 = StringDecoder.decode("");
            String value20 = StringDecoder.decode("");
            String value21 = StringDecoder.decode("");
            String value22 = StringDecoder.decode("");
            String value23 = StringDecoder.decode("");
            String value24 = StringDecoder.decode("");
            String value25 = StringDecoder.decode("");
            String value26 = StringDecoder.decode("");
            String value27 = StringDecoder.decode("");
            String value28 = StringDecoder.decode("");
            String value29 = StringDecoder.decode("");
            String value30 = StringDecoder.decode("");
            String value31 = StringDecoder.decode("");
            String value32 = StringDecoder.decode("");
            String value33 = StringDecoder.decode("");
            String value34 = StringDecoder.decode("");
            String value35 = StringDecoder.decode("");
            String value36 = StringDecoder.decode("");
            String value37 = StringDecoder.decode("");
            String value38 = StringDecoder.decode("");
            String value39 = StringDecoder.decode("");
            String value40 = StringDecoder.decode("");
            String value41 = StringDecoder.decode("");
            String value42 = StringDecoder.decode("");
            String value43 = StringDecoder.decode("");
            String value44 = StringDecoder.decode("");
            String value45 = StringDecoder.decode("");
            String value46 = StringDecoder.decode("");
            String value47 = StringDecoder.decode("");
            String value48 = StringDecoder.decode("");
            String value49 = StringDecoder.decode("");
            String value50 = StringDecoder.decode("");
            String value51 = StringDecoder.decode("");
            String value52 = StringDecoder.decode("");
            String value53 = StringDecoder.decode("");
            String value54 = StringDecoder.decode("");
        }
    }

    interface GroupG {
        String value01 = StringDecoder.decode("");

        /**
         * Changing an argument here takes effect for already-compiled callers without recompiling
         * them, since these fields are read at run time rather than inlined.
         */
        interface GroupGNested {
            String value01 = StringDecoder.decode("");
            String value02 = StringDecoder.decode("");
            String value03 = StringDecoder.decode("");
            String value04 = StringDecoder.decode("");
        }
    }

    /**
     * GroupH has no nested interface, so a single initialization of GroupH sets all three of its
     * fields.
     */
    interface GroupH {
        String value01 = StringDecoder.decode("");
        String value02 = StringDecoder.decode("");
        String value03 = StringDecoder.decode("");
    }
}
