/*
 * Runs the screen for creating a 3x3 team for one event, whose id comes from the fragment
 * arguments and is passed to the view model. The team name, the chosen category and the logo path
 * are each pushed into CreateTeam3x3ViewModel as the user edits them. The view model's LiveData
 * and flow results drive the submit button, field errors, toasts and the loading overlay. Click
 * listeners are set in onViewCreated, while the text watcher and observers are set in
 * onActivityCreated. A picked gallery image is turned into a file path, shrunk, rotated and saved
 * as a JPEG in the cache dir, then set as the logo and previewed.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.children
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.loader.content.CursorLoader
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentCreateTeam3x3Binding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.CreateTeam3x3ViewModel
import com.ns12.pickroll.model.fip3x3.TeamX
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class CreateTeam3x3Fragment : Fragment() {

    /**
     * Ties the gallery pick started by pickImage to the result handled in onActivityResult, which
     * ignores any other request code.
     */
    @Suppress("PrivatePropertyName")
    private val TAGE_PICTURE_TEAM_LOGO_REQUEST_CODE: Int = 986

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentCreateTeam3x3Binding
    /**
     * Bound to binding.mainView, so its loadingView is found inside the same view hierarchy as the
     * form and can cover it.
     */
    lateinit var bindingLoading: LayoutLoadingViewBinding

    /**
     * Koin creates the view model lazily on first access and passes it the event_id argument;
     * requireArguments and !! throw if the arguments or the id are missing.
     */
    val createTeamViewModel: CreateTeam3x3ViewModel by viewModel {
        Timber.d("event_id => %s [%s]", requireArguments().getString("event_id"), this.hashCode())
        parametersOf(requireArguments().getString("event_id")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateTeam3x3Binding.inflate(inflater, container, false)
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgbBack.setOnClickListener { findNavController().navigateUp() }
        // The category picker is shown on the child fragment manager; its callback stores the id
        // as a string in the view model and shows the name in the field.
        binding.edtxCategory.setOnClickListener {
            ChooseTournamentCategory3x3Fragment.getInstance(requireArguments().getString("event_id")!!).apply {
                setItemCallback(object : ChooseTournamentCategory3x3Fragment.ItemCallback {
                    override fun onTournamentSelected(tournamentName: String, tournamentId: Int) {
                        createTeamViewModel.setTournament(tournamentId.toString())
                        this@CreateTeam3x3Fragment.binding.edtxCategory.setText(tournamentName)
                    }
                })
            }.show(childFragmentManager, "ChooseTournamentCategory3x3Fragment")
        }
        binding.imgvTeamLogo.setOnClickListener { pickImage(TAGE_PICTURE_TEAM_LOGO_REQUEST_CODE) }
        // Touch is blocked and the overlay shown before the request, and the createTeamStatus
        // observer undoes both when the result arrives.
        binding.btnSignupToTeam.setOnClickListener {
            binding.mainView.disableTouch()
            bindingLoading.loadingView.show()

            createTeamViewModel.createTeam()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListeners()
        initObserver()
        Timber.d("event_id => %s", arguments?.getString("event_id"))
        Timber.d("team => %s", arguments?.getParcelable<TeamX>("team"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == TAGE_PICTURE_TEAM_LOGO_REQUEST_CODE) {

            val path = getRealPath(data!!.data)

            val compressedFilePath = compressImage(requireContext(), path)
            Timber.d("compressedFilePath => %s", compressedFilePath)
            // A null path means decoding failed or ran out of memory, so the logo is left unset
            // rather than given a broken file.
            if (compressedFilePath != null) {
                createTeamViewModel.setTeamLogo(compressedFilePath)
                setImageUrl(compressedFilePath, binding.imgvTeamLogo)
            }
        }
    }

    private fun initListeners() {
        binding.edtxTeamName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including clearing the field, sends the full current text, so the view
            // model always holds the latest name.
            override fun afterTextChanged(s: Editable?) {
                createTeamViewModel.setTeamName(s.toString())
            }

        })
    }

    private fun initObserver() {

        lifecycleScope.launch {
            // Mirrors each value the view model emits straight onto the button's enabled state.
            createTeamViewModel.isSubmitEnabled().collect {
                Timber.d("in collect, value => %s", it)
                binding.btnSignupToTeam.isEnabled = it
            }
        }

        createTeamViewModel.a3x3FormErrorsCreate.observe(viewLifecycleOwner) {
            // Every TextInputLayout in the form is cleared first so that errors from an earlier
            // submit do not stay on fields that are now valid; only non-null messages are then set
            // again.
            binding.cnstrlForm.children.forEach { v -> if (v is TextInputLayout) {
                v.error = null
                v.isErrorEnabled = false
            } }
            // The logo error text is emptied but not hidden here; show is called again only when a
            // new logo error exists.
            binding.txtvTeamLogoError.text = ""

            it.tournamentId?.let { err -> binding.txtinlCategory.error = err }
            it.teamNameError?.let { err -> binding.txtinlTeamName.error = err }
            it.teamLogoError?.let { err -> binding.txtvTeamLogoError.text = err; binding.txtvTeamLogoError.show() }

        }

        createTeamViewModel.createTeamStatus.observe(viewLifecycleOwner) {
            binding.mainView.enableTouch()
            bindingLoading.loadingView.hide()
            Timber.d("in observer subscribe to team status, status => %s", it)
            // Touch and the overlay are restored for every outcome. Only true counts as success;
            // false or null both show the error toast.
            if (it == true) {
                requireContext().toast(getString(R.string.event_3x3_create_team_ok), Toast.LENGTH_LONG)
                // Two navigateUp calls pop this screen and the destination below it.
                findNavController().navigateUp()
                findNavController().navigateUp()
            } else {
                requireContext().toast(getString(R.string.event_3x3_create_team_error), Toast.LENGTH_LONG)
            }
        }

        createTeamViewModel.showError.observe(viewLifecycleOwner) {
            requireContext().toast(it, Toast.LENGTH_LONG)
        }

        // Drives the same overlay and touch blocking as the submit button, so the view model can
        // show loading for its own work.
        createTeamViewModel.showLoadingEvent.observe(viewLifecycleOwner) { show ->
                Timber.d("in showLoadingEvent, show => %s", show)
                if (show) {
                    binding.mainView.disableTouch()
                    bindingLoading.loadingView.show()
                } else {
                    binding.mainView.enableTouch()
                    bindingLoading.loadingView.hide()
                }
        }
    }

    // get real path from uri
    fun getRealPath(contentUri: Uri?): String {
        if (contentUri == null) return ""
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // This reads the DATA column of the picked image. A missing cursor, row or value gives an
        // empty path.
        val loader = CursorLoader(requireContext(), contentUri, proj, null, null, null)
        // An empty path returned from here makes the later full decode in compressImage return
        // null, so no logo is set.
        val cursor: Cursor = loader.loadInBackground() ?: return ""
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks the DATA
        // column.
        val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val result: String = if (cursor.moveToFirst()) cursor.getString(column_index) ?: "" else ""
        cursor.close()
        return result
    }

    /**
     * Glide loads the local file path and shows the placeholder drawable until the image is ready.
     */
    fun setImageUrl(url: String, view: ImageView) {
        Timber.d("in setImageUrl => %s", url)
        val options = RequestOptions().placeholder(R.drawable.carica_foto_eventi)
        Glide.with(view.context)
                .load(url)
                .apply(options)
                .into(view)
    }

    /**
     * ACTION_PICK with an image MIME type lets the user choose from the gallery; the chosen
     * content Uri comes back through onActivityResult.
     */
    private fun pickImage(requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, requestCode)
    }

    // scales the image down to fit 720x1280, applies the EXIF rotation and saves it as JPEG in the cache dir
    fun compressImage(context: Context, imagePath: String): String? {
        Timber.d("input imagePath => %s", imagePath)
        Timber.d("input imagePath.length() => %s", File(imagePath).length())
        val options = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
        // target size can be worked out cheaply.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        var actualHeight = options.outHeight
        var actualWidth = options.outWidth
        Timber.d("actualHeight => %s, actualWidth => %s", actualHeight, actualWidth)

        val maxHeight = 1280
        val maxWidth = 720
        var imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
        val maxRatio = maxWidth / maxHeight
        Timber.d("maxWidth => %s, maxHeight => %s, imgRatio => %s, maxRatio => %s", maxWidth, maxHeight, imgRatio, maxRatio)

        // Only images taller than 1280 or wider than 720 are resized; smaller ones keep their own
        // size as the target.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                Timber.d("imgRagio < maxRatio")
                // Fixes the height at maxHeight and scales the width by the same factor, which
                // keeps the aspect ratio.
                imgRatio = maxHeight / actualHeight.toFloat()
                actualWidth = (imgRatio * actualWidth).toInt()
                actualHeight = maxHeight
                Timber.d("imgRatio => %s, actualWidth => %s, actualHeight => %s", imgRatio, actualWidth, actualHeight)
            } else if (imgRatio > maxRatio) {
                Timber.d("imgRagio > maxRatio")
                // Fixes the width at maxWidth and scales the height by the same factor.
                imgRatio = maxWidth / actualWidth.toFloat()
                actualHeight = (imgRatio * actualHeight).toInt()
                actualWidth = maxWidth
                Timber.d("imgRatio => %s, actualWidth => %s, actualHeight => %s", imgRatio, actualWidth, actualHeight)
            } else {
                Timber.d("in else")
                actualHeight = maxHeight
                actualWidth = maxWidth
                Timber.d("actualWidth => %s, actualHeight => %s", actualWidth, actualHeight)
            }
        }
        Timber.d("maxWidth => %s, maxHeight => %s, maxRatio => %s", maxWidth, maxHeight, maxRatio)
        Timber.d("actualWidth => %s, actualHeight => %s", actualWidth, actualHeight)

        // The power-of-sample decode only shrinks by whole factors, so a later canvas scale brings
        // the result to the exact target size.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)
        options.inJustDecodeBounds = false
        options.inDither = false
        options.inPurgeable = true
        options.inInputShareable = true
        // Gives the decoder a 16 KB scratch buffer.
        options.inTempStorage = ByteArray(16 * 1024)

        val bmp: Bitmap?
        try {
            // With inJustDecodeBounds now false, this decode overwrites outWidth and outHeight
            // with the sampled bitmap's size, which the ratios below rely on.
            bmp = BitmapFactory.decodeFile(imagePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            return null
        }

        if (bmp == null) return null

        var scaledBitmap: Bitmap?
        try {
            Timber.d("actualWidth => %s, actualHeight => %s", actualWidth, actualHeight)
            // RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888, which lowers the
            // out-of-memory risk.
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            return null
        }

        // Scales the sampled bitmap to the target. For example, a sampled bitmap of 750x1000 and a
        // target of 720x960 both give 0.96.
        val ratioX = actualWidth / options.outWidth.toFloat()
        val ratioY = actualHeight / options.outHeight.toFloat()
        val middleX = actualWidth / 2.0f
        val middleY = actualHeight / 2.0f

        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        // The bitmap is drawn centred on the target's middle, so scaling about that point fills
        // the target exactly. With 750x1000 into 720x960 it is drawn at (-15,-20), and with 0.96
        // about (360,480), x=-15 maps to 0 and x=735 to 720.
        canvas.drawBitmap(bmp!!, middleX - bmp.width / 2, middleY - bmp.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
        // The sampled bitmap is no longer needed once drawn, so its pixel memory is released at
        // once.
        bmp.recycle()

        try {
            val exif = ExifInterface(imagePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            val matrix = Matrix()
            // EXIF orientation codes 3, 6 and 8 mean rotate 180, 90 and 270 degrees. Any other
            // value leaves an identity matrix, so the bitmap is copied unrotated.
            when (orientation) {
                3 -> matrix.postRotate(180f)
                6 -> matrix.postRotate(90f)
                8 -> matrix.postRotate(270f)
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap!!, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val filename = getFilename(context)
        try {
            val out = FileOutputStream(filename)
            // JPEG quality 80 on a scale of 0 to 100 trades some detail for a smaller file.
            scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, out)
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        Timber.d("compressed filepath => %s", filename)
        Timber.d("filepath filepath.length() => %s", File(filename).length())
        return filename
    }

    /**
     * Picks a decode sample size from the original bounds. For 3000x4000 into 720x960, both ratios
     * round to 4. Since 12,000,000/16 = 750,000 is not above the cap of 720*960*2 = 1,382,400, the
     * result is 4.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
            // The smaller of the two ratios is used so that neither side is sampled below the
            // requested size.
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        // Raises the sample size until the decoded pixel count is at most twice the requested
        // pixel count.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }

    private fun getFilename(context: Context): String {
        // createTempFile makes a new, uniquely named empty file on each call and throws
        // IOException if it cannot. Each picked logo therefore leaves its own file in the cache
        // dir.
        val outputFile = File.createTempFile("TEMPP", ".jpg", context.cacheDir)
        Timber.d("outputFile => %s", outputFile)
        Timber.d("outputFile.absolutePath => %s", outputFile.absolutePath)
        return outputFile.absolutePath
    }

}
