/*
 * Lets a captain manage a 3x3 team: rename it, change its logo, delete it, approve or remove
 * teammates and leave tournaments. The fragment holds only views and dialogs. Each user action
 * calls a method on a view model built from the team parcelable in the arguments, and results come
 * back through observables that show toasts, navigate or rebuild lists. A new logo comes from the
 * system image picker: getRealPath resolves a file path, compressImage writes a downscaled,
 * EXIF-rotated JPEG to the cache, and that path goes to both the view model and the preview.
 */
package com.ns12.pickroll.home.ui.fragment.fip3x3

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.loader.content.CursorLoader
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentManageTeam3x3CaptainBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.adapter.event3x3.TeamMates3x3ListAdapter
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ManageTeam3x3CaptainViewModel
import com.ns12.pickroll.model.fip3x3.Team3x3
import com.ns12.pickroll.model.fip3x3.TeamTournamentInscription
import com.ns12.pickroll.utility.disableTouch
import com.ns12.pickroll.utility.enableTouch
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ManageTeam3x3CaptainFragment : Fragment(R.layout.fragment_manage_team_3x3_captain) {

    /**
     * Request code passed to startActivityForResult in pickImage; onActivityResult handles only
     * results that carry this code.
     */
    private val TAGE_PICTURE_TEAM_LOGO_REQUEST_CODE = 986

    lateinit var binding: FragmentManageTeam3x3CaptainBinding
    lateinit var bindingLoading: LayoutLoadingViewBinding
    /**
     * Created lazily on first access. requireArguments and the not-null assertion make a missing
     * "team_3x3" argument throw at that point. getInstance stores the team under that key.
     */
    private val manageTeam3X3CaptainViewModel: ManageTeam3x3CaptainViewModel by viewModel {
        Timber.d("team_3x3 => %s [%s]", arguments?.getParcelable<Team3x3.UniqueTeam>("team_3x3"), hashCode())
        parametersOf(requireArguments().getParcelable<Parcelable>("team_3x3")!!)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManageTeam3x3CaptainBinding.inflate(inflater, container, false)
        // Binds the loading layout to mainView, so loadingView is looked up inside the screen's
        // main container rather than inflated separately.
        bindingLoading = LayoutLoadingViewBinding.bind(binding.mainView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("in onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Adds the name watcher before the team observer runs. The setText on edtxTeamName in that
        // observer therefore also reaches setTeamName, so the view model receives the loaded name
        // as well as user edits.
        initListeners()

        binding.imgbBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.imgvTeamLogo.setOnClickListener {
            pickImage(TAGE_PICTURE_TEAM_LOGO_REQUEST_CODE)
        }

        // Runs on the fragment's lifecycleScope, not the view's, and keeps the update button's
        // enabled state in step with each value the view model emits.
        lifecycleScope.launch {
            manageTeam3X3CaptainViewModel.updateTeamDataButtonEnabled
                .collect { updateEnabled ->
                    Timber.d("in collect, updateEnabled => $updateEnabled")
                    binding.btnUpdateTeamData.isEnabled = updateEnabled
                }
        }

        binding.imgbtnDeleteTeam.setOnClickListener {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(context, R.style.DialogTheme)
            // The team name in the message is the current value of teamObservable at the time of
            // the click.
            builder.setMessage(
                getString(
                    R.string.tm_captain_delete_team_confirm,
                    manageTeam3X3CaptainViewModel.teamObservable.value?.name
                )
            )
            // Only the view model is called here; the outcome arrives through deleteTeamObservable
            // below.
            builder.setPositiveButton(R.string.ok) { dialog, which ->
                manageTeam3X3CaptainViewModel.deleteTeam()
            }
            builder.setNegativeButton(R.string.cancel, null)
            builder.show()
        }

        binding.btnUpdateTeamData.setOnClickListener {
            manageTeam3X3CaptainViewModel.updateTeamData()
        }

        manageTeam3X3CaptainViewModel.deleteTeamObservable.observe(viewLifecycleOwner) { teamDeleted ->
            Timber.d("in deleteTeamObservable, teamDeleted => $teamDeleted")

            // Compared with true so that a null value counts as a failure. On success the screen
            // closes, because the team no longer exists.
            if (teamDeleted == true) {
                requireActivity().toast(getString(R.string.tm_captain_update_team))
                findNavController().navigateUp()
            } else {
                requireActivity().toast(getString(R.string.tm_captain_update_error))
            }
        }

        manageTeam3X3CaptainViewModel.teamObservable.observe(viewLifecycleOwner) { team ->
            binding.toolbarTitle.setText(team.name)
            binding.edtxTeamName.setText(team.name)

            val url = team.logo_url
            // Appends the current time as a query string so each emission gives Glide a different
            // URL. This keeps it from reusing an older cached copy of a logo stored at the same
            // address.
            val urlWithTime = "$url?${Date()}"
            setImageUrl(urlWithTime, binding.imgvTeamLogo)
        }

        // Reports the outcome of removeTournamentInscription, which is started from the tournament
        // bottom sheet.
        manageTeam3X3CaptainViewModel.removedFromTournamentObservable.observe(viewLifecycleOwner) { removed ->
            if (removed) {
                requireActivity().toast(getString(R.string.tm_player_delete_tournament_inscription_ok))
            } else {
                requireActivity().toast(getString(R.string.tm_captain_delete_tournament_inscription_error))
            }
        }

        manageTeam3X3CaptainViewModel.showErrorObservable.observe(viewLifecycleOwner) { errorMsg ->
            requireContext().toast(errorMsg, Toast.LENGTH_LONG)
        }

        manageTeam3X3CaptainViewModel.showLoadingEvent.observe(viewLifecycleOwner) { show ->
            Timber.d("in showLoadingEvent, show => %s", show)
            // While loading, touches on the main view are blocked and the overlay is shown. Both
            // are undone when the event is false.
            if (show) {
                binding.mainView.disableTouch()
                bindingLoading.loadingView.show()
            } else {
                binding.mainView.enableTouch()
                bindingLoading.loadingView.hide()
            }
        }

        manageTeam3X3CaptainViewModel.teamUpdatedObservable.observe(viewLifecycleOwner) { teamUpdated ->
            Timber.d("in teamUpdatedObservable, teamUpdated => $teamUpdated")

            // As with deletion, only an explicit true counts as success; null or false shows the
            // error text.
            val msg: String = if (teamUpdated == true) {
                getString(R.string.tm_captain_update_team)
            } else {
                getString(R.string.tm_captain_update_error)
            }
            requireActivity().toast(msg)
        }

        manageTeam3X3CaptainViewModel.approveTeamMateObservable.observe(viewLifecycleOwner) { approved ->
            Timber.d("in approveTeamMateObservable, approved => $approved")

            // first is the success flag and second fills the name slot of the message. On success
            // the team data is fetched again so the teammate list shows the new status.
            if (approved.first) {
                requireActivity().toast(getString(R.string.tm_captain_approve_ok, approved.second))
                manageTeam3X3CaptainViewModel.getTeamData()
            } else {
                requireActivity().toast(getString(R.string.tm_captain_approve_error, approved.second))
            }
        }

        manageTeam3X3CaptainViewModel.deleteTeamMateObservable.observe(viewLifecycleOwner) { removed ->
            Timber.d("in deleteTeamMateObservable, removed => $removed")

            if (removed.first) {
                requireActivity().toast(getString(R.string.tm_captain_delete_ok, removed.second))
                // After a successful removal the team data is reloaded, which re-emits
                // teamMateListObservable and rebuilds the list.
                manageTeam3X3CaptainViewModel.getTeamData()
            } else {
                requireActivity().toast(getString(R.string.tm_captain_delete_error, removed.second))
            }
        }

        manageTeam3X3CaptainViewModel.teamMateListObservable.observe(viewLifecycleOwner) { teamMate ->
            for (tm in teamMate) {
                Timber.d("teamMate => $tm")
            }

            // Swaps the list and the empty-state text so that exactly one of them is visible.
            val teammatesEmpty = teamMate.isEmpty()
            when {
                teammatesEmpty -> {
                    binding.rclvTeammates.hide()
                    binding.txtvEmptyTeammates.show()
                }

                !teammatesEmpty -> {
                    binding.rclvTeammates.show()
                    binding.txtvEmptyTeammates.hide()
                }
            }
            // A new adapter is built for every emission. Its click callback opens a bottom sheet
            // of captain actions for the teammate that was tapped.
            binding.rclvTeammates.adapter = TeamMates3x3ListAdapter(
                teamMate,
                true
            ) { selectedTeamMate ->

                val sheetDialog = BottomSheetDialog(requireActivity())
                // A NavigationView serves as the sheet's content. Its header shows the teammate's
                // name and its menu holds the approve and remove actions.
                val teamMateBottomSheet = NavigationView(requireContext())
                val headerTveMail =
                    teamMateBottomSheet.inflateHeaderView(android.R.layout.simple_list_item_1) as TextView
                teamMateBottomSheet.inflateMenu(R.menu.captain_teammate_approve_menu)

                // A teammate whose status is "active" is already approved, so only the remove
                // action stays visible.
                if (selectedTeamMate.status == "active") {
                    teamMateBottomSheet.menu.findItem(R.id.menu_captain_teammate_approve).isVisible =
                        false
                }

                headerTveMail.let {
                    Timber.d("header => $it, ${it.id}")
                    it.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    it.text = "${selectedTeamMate.firstname} ${selectedTeamMate.lastname}"
                }

                teamMateBottomSheet.setNavigationItemSelectedListener { teamMenuItem ->
                    when (teamMenuItem.itemId) {
                        R.id.menu_captain_teammate_approve -> manageTeam3X3CaptainViewModel.approveTeamMate(
                            selectedTeamMate
                        )
                        R.id.menu_captain_teammate_remove -> manageTeam3X3CaptainViewModel.deleteTeamMate(
                            selectedTeamMate
                        )
                    }
                    // The sheet closes after any item is picked. Returning false leaves the item
                    // unmarked as selected.
                    sheetDialog.dismiss()
                    false
                }

                sheetDialog.setContentView(teamMateBottomSheet)
                sheetDialog.show()
            }
        }

        manageTeam3X3CaptainViewModel.tournamentsListObservable.observe(viewLifecycleOwner) { tournaments ->
            for (tn in tournaments) {
                Timber.d("teamMate => $tn")
            }

            // Clears the chips first, so a new emission replaces the list instead of appending
            // duplicates.
            binding.chpgrpTournaments.removeAllViews()
            tournaments.forEach { tournament ->
                val chip =
                    layoutInflater.inflate(R.layout.chip_tournament, null, false) as Chip
                chip.text = tournament.tournament.name

                chip.apply {
                    isClickable = true
                    isCloseIconVisible = false
                    isCheckable = false
                }
                // Tapping a chip opens the details sheet for that inscription, which also offers
                // leaving the tournament.
                chip.setOnClickListener {
                    showTournamentInfo(tournament)
                }

                binding.chpgrpTournaments.addView(chip)
            }

            if (tournaments.isEmpty()) {
                binding.txtvEmptyTournaments.show()
            } else {
                binding.txtvEmptyTournaments.hide()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or any other request code is ignored. For an OK result the intent is
        // assumed to carry data.
        if (resultCode == Activity.RESULT_OK && requestCode == TAGE_PICTURE_TEAM_LOGO_REQUEST_CODE) {
            val selectedImageUri = data!!.data
            // A null URI yields an empty path. compressImage then fails to decode it and returns
            // null, so nothing changes.
            val selectedImagePath: String = getRealPath(selectedImageUri)
            val compressedFilePath = compressImage(requireContext(), selectedImagePath)
            Timber.d("compressedFilePath => %s", compressedFilePath)

            // The view model receives a local file path, and the preview loads from that same
            // file.
            compressedFilePath?.let { path ->
                manageTeam3X3CaptainViewModel.setTeamLogo(path)
                setImageUrl(path, binding.imgvTeamLogo)
            }
        }
    }

    private fun initListeners() {
        binding.edtxTeamName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // Fires on every change, so the view model always holds the field's current text.
                manageTeam3X3CaptainViewModel.setTeamName(text.toString())
            }
        })
    }

    private fun pickImage(requestCode: Int) {
        // ACTION_PICK with an image MIME type opens a picker limited to images. The chosen URI
        // returns in onActivityResult.
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Returns an empty string when the URI is null. Otherwise it returns the DATA column from the
     * first row of the query, or the path of a cache copy of the content when that value is absent.
     */
    fun getRealPath(contentUri: Uri?): String {
        if (contentUri == null) {
            return ""
        }
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // loadInBackground runs the query on the calling thread. Here that is the thread running
        // onActivityResult.
        val cursor =
            CursorLoader(requireContext(), contentUri, projection, null, null, null)
                .loadInBackground()
        // -1 covers both a null cursor and a provider that lacks the DATA column. Both cases fall
        // through to copyToCache.
        val columnIndex = cursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
        val result = if (columnIndex >= 0 && cursor!!.moveToFirst()) cursor.getString(columnIndex) else null
        cursor?.close()
        return result ?: copyToCache(contentUri)
    }

    /**
     * Copies the content behind the URI into a new cache file and returns its path. If the
     * resolver returns no stream, the empty file's path is returned.
     */
    private fun copyToCache(contentUri: Uri): String {
        val path = getFilename(requireContext())
        requireContext().contentResolver.openInputStream(contentUri)?.use { input ->
            FileOutputStream(path).use { output -> input.copyTo(output) }
        }
        return path
    }

    /**
     * url can be a remote address or a local file path. The placeholder shows while Glide loads
     * and stays if the load fails.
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
     * Decodes the image at imagePath down to at most 720x1280, applies the EXIF rotation, and
     * writes it as a JPEG at quality 80 to a new temporary file in the cache directory. Returns
     * that file's path, or null when decoding fails or a bitmap allocation runs out of memory.
     */
    fun compressImage(context: Context, imagePath: String): String? {
        Timber.d("input imagePath => %s", imagePath)
        Timber.d("input imagePath.length() => %s", File(imagePath).length())
        var scaledBitmap: Bitmap? = null
        val options =
            BitmapFactory.Options()
        // Bounds-only decode: bmp stays null and only outWidth and outHeight are filled, so the
        // size is known without allocating pixels.
        options.inJustDecodeBounds = true
        var bmp = BitmapFactory.decodeFile(imagePath, options)
        var actualHeight = options.outHeight
        var actualWidth = options.outWidth
        Timber.d("actualHeight => %s, actualWidth => %s", actualHeight, actualWidth)
        val maxHeight = 1280
        val maxWidth = 720
        var imgRatio = actualWidth / actualHeight.toFloat()
        val maxRatio = 0
        Timber.d(
            "maxWidth => %s, maxHeight => %s, imgRatio => %s, maxRatio => %s",
            maxWidth,
            maxHeight,
            imgRatio,
            maxRatio
        )
        // Images within 720x1280 keep their size. Otherwise, since imgRatio is positive for any
        // decoded image and maxRatio is 0, the width branch runs. Example: 3000x4000 gives
        // imgRatio 720/3000 = 0.24, so the target becomes 720x960. A 4000x1000 image becomes
        // 720x180.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                Timber.d("imgRagio < maxRatio")
                imgRatio = maxHeight / actualHeight.toFloat()
                actualWidth = (imgRatio * actualWidth).toInt()
                actualHeight = maxHeight
                Timber.d(
                    "imgRatio => %s, actualWidth => %s, actualHeight => %s",
                    imgRatio,
                    actualWidth,
                    actualHeight
                )
            } else if (imgRatio > maxRatio) {
                Timber.d("imgRagio > maxRatio")
                imgRatio = maxWidth / actualWidth.toFloat()
                actualHeight = (imgRatio * actualHeight).toInt()
                actualWidth = maxWidth
                Timber.d(
                    "imgRatio => %s, actualWidth => %s, actualHeight => %s",
                    imgRatio,
                    actualWidth,
                    actualHeight
                )
            } else {
                Timber.d("in else")
                actualHeight = maxHeight
                actualWidth = maxWidth
                Timber.d("actualWidth => %s, actualHeight => %s", actualWidth, actualHeight)
            }
        }
        Timber.d(
            "maxWidth => %s, maxHeight => %s, maxRatio => %s",
            maxWidth,
            maxHeight,
            maxRatio
        )
        Timber.d("actualWidth => %s, actualHeight => %s", actualWidth, actualHeight)

        //      setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize =
            calculateInSampleSize(options, actualWidth, actualHeight)

        //      inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false

        //      this options allow android to claim the bitmap memory if it runs low on memory
        options.inDither = false
        options.inPurgeable = true
        options.inInputShareable = true
        // 16 KiB scratch buffer that the decoder uses during the full decode.
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            //      load the bitmap from its path
            bmp = BitmapFactory.decodeFile(imagePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            return null
        }
        if (bmp == null) return null
        try {
            Timber.d("actualWidth => %s, actualHeight => %s", actualWidth, actualHeight)
            // Target canvas in RGB_565: 2 bytes per pixel and no alpha channel, so transparent
            // areas do not survive.
            scaledBitmap = Bitmap.createBitmap(
                actualWidth,
                actualHeight,
                Bitmap.Config.RGB_565
            )
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            return null
        }
        // Example: a 3000x4000 source decoded with inSampleSize 4 is about 750x1000. With a
        // 720x960 target both ratios are 0.96.
        val ratioX = actualWidth / options.outWidth.toFloat()
        val ratioY = actualHeight / options.outHeight.toFloat()
        val middleX = actualWidth / 2.0f
        val middleY = actualHeight / 2.0f
        val scaleMatrix = Matrix()
        // Scales around the centre of the target. Drawing the decoded bitmap centred (x = 360 -
        // 375 = -15 in the example) then fills the target exactly after scaling.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(
            bmp!!,
            middleX - bmp.width / 2,
            middleY - bmp.height / 2,
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        // The decoded bitmap is no longer needed once drawn, so its pixel memory is freed right
        // away.
        bmp.recycle()

        //      check the rotation of the image and display it properly
        val exif: ExifInterface
        try {
            exif = ExifInterface(imagePath)
            // Defaults to 0 when the tag is absent, which matches no case below and leaves the
            // matrix as identity.
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, 0
            )
            val matrix = Matrix()
            when (orientation) {
                // 6, 3 and 8 are the EXIF orientation values for 90, 180 and 270 degree rotation.
                // The mirrored values are not handled.
                6 -> {
                    matrix.postRotate(90f)
                }
                3 -> {
                    matrix.postRotate(180f)
                }
                8 -> {
                    matrix.postRotate(270f)
                }
                else -> {}
            }
            // Produces a rotated copy. If reading the EXIF data throws, this step is skipped and
            // the unrotated bitmap is written.
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap, 0, 0,
                scaledBitmap.width, scaledBitmap.height, matrix,
                true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Every call creates a new temp file in the cache directory. The path is returned even
        // when writing to it threw FileNotFoundException.
        val filepath = getFilename(context)
        try {
            val outputBuf = FileOutputStream(filepath)
            scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, outputBuf)
            outputBuf.close()
        } catch (fne: FileNotFoundException) {
            fne.printStackTrace()
        }
        Timber.d("compressed filepath => %s", filepath)
        Timber.d("filepath filepath.length() => %s", File(filepath).length())
        return filepath
    }

    /**
     * Picks the decode subsampling factor. Example: a 3000x4000 source with a 720x960 target gives
     * ratios of 4.17 each, which round to 4. Then 12,000,000 / 16 = 750,000 pixels, which is
     * within the cap of 720*960*2 = 1,382,400, so 4 is kept.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // For equal ratios the width ratio is used. Sources already within the target keep a
        // factor of 1.
        if (height > reqHeight || width > reqWidth) {
            val ratioHeight = height.toFloat() / reqHeight.toFloat()
            val ratioWidth = width.toFloat() / reqWidth.toFloat()
            inSampleSize = if (ratioHeight < ratioWidth) Math.round(ratioHeight) else Math.round(ratioWidth)
        }
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        // Raises the factor until the decoded pixel count is at most twice the target's.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }

    private fun getFilename(context: Context): String {
        // createTempFile makes an empty file with a unique name, so concurrent or repeated calls
        // never share a path.
        val file = File.createTempFile("TEMPP", ".jpg", context.cacheDir)
        Timber.d("outputFile => %s", file)
        Timber.d("outputFile.absolutePath => %s", file.absolutePath)
        return file.absolutePath
    }



    /**
     * Shows a bottom sheet with the tournament's name and start date, plus a button that asks for
     * confirmation before leaving the tournament.
     */
    private fun showTournamentInfo(tournament: TeamTournamentInscription) {
        val sheetDialog = BottomSheetDialog(requireActivity())
        sheetDialog.setContentView(R.layout.bottomsheet_tournament_subscription_info)
        // Makes the sheet's container transparent so only the inflated layout's own background
        // shows.
        sheetDialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        val txtvTournamentName = sheetDialog.findViewById<TextView>(R.id.txtv_tournament_name)
        val txtvTournamentStart = sheetDialog.findViewById<TextView>(R.id.txtv_tournament_start)
        val btnExitTournament = sheetDialog.findViewById<TextView>(R.id.btn_exit_tournament)

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        // startDayOne must match "yyyy-MM-dd HH:mm:ss"; otherwise parse throws and the sheet is
        // not shown. The date is then shown as day-month-year.
        val tournamentStartDate = simpleDateFormat.parse(tournament.tournament.startDayOne)
        val simpleDateFormat2 = SimpleDateFormat("dd-MM-yyyy", Locale.ITALY)

        txtvTournamentName?.text = tournament.tournament.name
        txtvTournamentStart?.text = getString(
            R.string.tm_tournament_3x3_start,
            simpleDateFormat2.format(tournamentStartDate)
        )
        btnExitTournament?.setOnClickListener {

            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
            builder.setMessage(
                getString(
                    R.string.tm_captain_leave_tournament_confirm,
                    tournament.tournament.name
                )
            )
            // Confirming closes the details sheet and asks the view model to drop the inscription
            // for this team's id. The result arrives through removedFromTournamentObservable.
            builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
                sheetDialog.dismiss()
                manageTeam3X3CaptainViewModel.removeTournamentInscription(tournament.team.id)

            }
            builder.show()
        }
        sheetDialog.show()
    }

    companion object {
        const val TAG = "ManageTeam3x3CaptainFragment"

        /**
         * Stores the team under "team_3x3", the key the viewModel delegate reads when it builds
         * its parameters.
         */
        fun getInstance(team: Team3x3) = ManageTeam3x3CaptainFragment().apply {
            arguments = Bundle().apply {
                putParcelable("team_3x3", team)
            }
        }
    }
}
