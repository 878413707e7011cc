/*
 * Empty class that carries the data binding build-info annotation.
 */
package unnamed;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {}
