/*
 * Inflates a layout, checks that a fixed series of child views exists, and keeps six of them in an
 * AmorBinding stored on the fragment. The binding is set in onCreateView. onViewCreated reads it
 * to give the accept button a MainActivity animation and a DateSubmitListener built with this
 * fragment and 2. onDestroyView clears it.
 */
package proposito.angelical.numerologia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import binding.AmorBinding
import app.listeners.DateSubmitListener
import java.util.Date

class Amor : Fragment() {
    companion object {
        /**
         * Companion fields are exposed to Java as static fields, so one value is shared by every
         * Amor instance.
         */
        @JvmField
        var date: Date? = null
        @JvmField
        var savedText: String? = null
    }

    var binding: AmorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val root = inflater.inflate(2131492912, container, false)
        // ID of the view being looked up, reported if it is missing
        var id = 2131296395
        // Each null lookup leaves the run block via return@lookup and falls through to the throw.
        // id is reassigned before each lookup, so the message names the view that failed. Lookups
        // whose result is not kept only check that the view is present.
        run lookup@{
            val aceptar = root.findViewById<Button>(id) ?: return@lookup
            id = 2131296449
            val intro = root.findViewById<EditText>(id) ?: return@lookup
            id = 2131296464
            val picker = root.findViewById<DatePicker>(id) ?: return@lookup
            id = 2131296473
            root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296519
            root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296520
            val nombre = root.findViewById<TextView>(id) ?: return@lookup
            id = 2131296532
            root.findViewById<RelativeLayout>(id) ?: return@lookup
            id = 2131296536
            val distancia = root.findViewById<LinearLayout>(id) ?: return@lookup
            id = 2131296710
            root.findViewById<ImageView>(id) ?: return@lookup
            id = 2131296715
            val containerCubreBoca = root.findViewById<LinearLayout>(id) ?: return@lookup
            id = 2131296867
            root.findViewById<RelativeLayout>(id) ?: return@lookup
            // Assumes the inflated root is a RelativeLayout; any other root type throws
            // ClassCastException.
            val relativeLayout = root as RelativeLayout
            val amorBinding = AmorBinding()
            amorBinding.aceptar = aceptar
            amorBinding.intro = intro
            amorBinding.picker = picker
            amorBinding.nombre = nombre
            amorBinding.distancia = distancia
            amorBinding.containerCubreBoca = containerCubreBoca
            binding = amorBinding
            // run is inline, so this returns from onCreateView itself, and the throw below is
            // reached only when a view is missing.
            return relativeLayout
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).addAnimToBtn(
            binding!!.aceptar as Button
        )
        (binding!!.aceptar as Button).setOnClickListener(DateSubmitListener(this, 2))
    }
}
