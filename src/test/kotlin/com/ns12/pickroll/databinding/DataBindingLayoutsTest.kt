package com.ns12.pickroll.databinding

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.model.CheckinHome
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application until PickRollApp and its Koin modules are in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutsTest {

    // Until the mappers are in the build, this does their step for a layout: check the root's
    // layout tag, then build the Impl on the inflated view.
    private fun <T : ViewDataBinding> bind(impl: Class<T>, layout: String): T {
        val inflater = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().layoutInflater
        val id = inflater.context.resources.getIdentifier(layout, "layout", inflater.context.packageName)
        val root = inflater.inflate(id, FrameLayout(inflater.context), false)
        assertEquals("layout/${layout}_0", root.tag)
        return impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
    }

    @Test
    fun aCheckinRowShowsWhoCheckedInWhere() {
        val binding = bind(CheckinItemBindingImpl::class.java, "checkin_item")

        binding.checkin = CheckinHome("Campo Sempione", "1.2", false, "Mario", "Rossi", null, "13/12", "7", "u1", "s1", false)
        binding.executePendingBindings()

        assertEquals("Mario Rossi", binding.textStructure.text.toString())
        assertEquals("ha fatto check-in a Campo Sempione", binding.txtvTournamentName.text.toString())
    }

    // An Impl throws when its layout lacks a view of its ids or binding tags, or holds it as
    // another type.
    @Test
    fun everyDataBindingLayoutFitsItsImpl() {
        val folder = File(CheckinItemBindingImpl::class.java.getResource("CheckinItemBindingImpl.class")!!.toURI()).parentFile!!
        // Binding classes are named after their layouts: event_item_3x3 gives EventItem3x3Binding.
        val layouts = R.layout::class.java.fields.associateBy({ field -> field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } }, { it.name })
        val failures = folder.list()!!.filter { it.endsWith("BindingImpl.class") }
            .map { Class.forName("com.ns12.pickroll.databinding." + it.removeSuffix(".class")).asSubclass(ViewDataBinding::class.java) }
            .mapNotNull { impl ->
                try {
                    bind(impl, layouts.getValue(impl.simpleName.removeSuffix("BindingImpl")))
                    null
                } catch (e: Throwable) {
                    "${impl.simpleName}: ${e.cause ?: e}"
                }
            }

        assertEquals(emptyList<String>(), failures)
    }
}
