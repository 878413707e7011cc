package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Extension function to format Date with a specific pattern
fun Date.format(format: String): String {
    return formatWithFormatter(SimpleDateFormat(format, Locale.getDefault()))
}

// Extension function to format Date with a DateFormat instance
fun Date.formatWithFormatter(formatter: DateFormat): String {
    return formatter.format(this)
}
