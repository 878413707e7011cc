// Stand-in for the ColorPicker library's shape enum (com.github.dhaval2404:colorpicker is not served; its resources
// are in the app): the two shapes a colour card can have.
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    CIRCLE,
    SQAURE
}
