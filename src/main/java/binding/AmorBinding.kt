package binding

import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** Views of the compatibility form that Amor and its submit listener use. */
class AmorBinding {
    lateinit var aceptar: View
    lateinit var intro: EditText
    lateinit var picker: DatePicker
    lateinit var nombre: TextView
    lateinit var distancia: LinearLayout
    lateinit var containerCubreBoca: LinearLayout
}
