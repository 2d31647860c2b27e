/*
 * Checks the app's generated binding classes against their layouts under Robolectric. failuresOf
 * loads every top-level class of the compiled databinding package and runs a check on each. It
 * collects one line for each class that throws, so a test reports all broken layouts at once. One
 * test inflates each plain view-binding class, and another inflates each data-binding layout
 * through DataBindingUtil and checks which Impl comes back. A third fills one row's binding with a
 * check-in and reads its texts.
 */
package com.ns12.pickroll.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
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
class BindingLayoutsTest {

    // An activity's inflater, themed by the manifest, so that the NavHostFragment tags inflate too;
    // a new one for each layout, as each activity holds its own fragment ids.
    private val inflater get() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().layoutInflater

    // The compiled classes of the databinding package, and for each that fails, its name and why.
    private fun failuresOf(check: (Class<*>) -> Unit): List<String> {
        // Finds the directory of compiled classes from one known binding class's resource URL.
        // File(URI) needs a file URL, so this works only when the classes lie in a directory on
        // disk.
        val folder = File(PartiteFragmentBinding::class.java.getResource("PartiteFragmentBinding.class")!!.toURI()).parentFile!!
        // Names containing '$' belong to nested or anonymous classes and are skipped; every other
        // file name, without ".class", gives a class to load.
        return folder.list()!!.filter { !it.contains('$') }
            .map { Class.forName("com.ns12.pickroll.databinding." + it.removeSuffix(".class")) }
            .mapNotNull { type ->
                try {
                    // A check that returns normally maps to null, and mapNotNull drops it, so only
                    // failures remain. Reflective calls wrap the real error in an
                    // InvocationTargetException, which is why the catch reports the cause when
                    // there is one.
                    check(type)
                    null
                } catch (e: Throwable) {
                    "${type.simpleName}: ${e.cause ?: e}"
                }
            }
    }

    // Inflates a layout through DataBindingUtil, as the app does: the mappers check the root's
    // layout tag and build the layout's Impl on it.
    private fun <T : ViewDataBinding> bind(layout: String): T {
        // Reads the property once, since every read starts another activity.
        val inflater = inflater
        // getIdentifier returns 0 for an unknown layout name, which makes the inflate below throw.
        val id = inflater.context.resources.getIdentifier(layout, "layout", inflater.context.packageName)
        // The FrameLayout only supplies layout params, because attachToParent is false.
        return DataBindingUtil.inflate(inflater, id, FrameLayout(inflater.context), false)
    }

    @Test
    fun aCheckinRowShowsWhoCheckedInWhere() {
        val binding = bind<CheckinItemBinding>("checkin_item")

        // CheckinHome takes positional arguments; the asserts below read the place name and the
        // first and last names.
        binding.checkin = CheckinHome("Campo Sempione", "1.2", false, "Mario", "Rossi", null, "13/12", "7", "u1", "s1", false)
        // Without this call, binding expressions are applied on the next frame; calling it applies
        // them now, so the texts can be read.
        binding.executePendingBindings()

        // The test expects the structure text to hold the user's full name, not the place.
        assertEquals("Mario Rossi", binding.textStructure.text.toString())
        // The place name goes into the tournament-name text, after a fixed phrase.
        assertEquals("ha fatto check-in a Campo Sempione", binding.txtvTournamentName.text.toString())
    }

    // A view-binding class throws when its layout lacks one of its ids or holds it as another type,
    // so inflating each one checks every layout against its class.
    @Test
    fun everyViewBindingInflatesItsLayout() {
        // Keeps concrete classes that implement ViewBinding and extend Object directly.
        // Data-binding classes extend ViewDataBinding, so they are left to the Impl test.
        val failures = failuresOf { type ->
            // LoginActivityBinding's <fragment> nav host only comes up inside its activity
            // (LoginFragmentTest opens it there).
            if (ViewBinding::class.java.isAssignableFrom(type) && !type.isInterface && type.superclass == Any::class.java
                && type != LoginActivityBinding::class.java) {
                val inflater = inflater
                val parent = FrameLayout(inflater.context)
                // For an ordinary root, the class has inflate(inflater, parent, attachToParent).
                // For a <merge> root, it only has inflate(inflater, parent), so that form is the
                // fallback. Both are static, hence the null receiver.
                val withFlag = type.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                if (withFlag != null) withFlag.invoke(null, inflater, parent, false)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            }
        }

        // Comparing with an empty list prints every failing class and its error in a single
        // message.
        assertEquals(emptyList<String>(), failures)
    }

    // An Impl throws when its layout lacks a view of its ids or binding tags, or holds it as
    // another type; the mappers must hand each layout its own Impl.
    @Test
    fun everyDataBindingLayoutFitsItsImpl() {
        // Binding classes are named after their layouts: event_item_3x3 gives EventItem3x3Binding.
        val layouts = R.layout::class.java.fields.associateBy({ field -> field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } }, { it.name })
        // For each Impl, the code removes "BindingImpl" from the name and looks up the layout.
        // EventItem3x3BindingImpl gives EventItem3x3, which maps back to event_item_3x3. getValue
        // throws when no layout has that name, and the class is then listed as a failure.
        val failures = failuresOf { type ->
            if (type.simpleName.endsWith("BindingImpl")) {
                // DataBindingUtil must build exactly this Impl class for the layout, not the Impl
                // of another layout.
                assertEquals(type, bind<ViewDataBinding>(layouts.getValue(type.simpleName.removeSuffix("BindingImpl"))).javaClass)
            }
        }

        // The same empty-list comparison, listing all mismatches together.
        assertEquals(emptyList<String>(), failures)
    }
}
