/*
 * Exports and imports scenarios as a zip with one JSON entry per scenario, opened through the
 * content resolver. Both methods report progress in the same order: Started, then a Running state
 * per entry, then Finished, or Failed when anything throws. Export takes one snapshot of the
 * stored scenarios and writes the chosen ones. Import decodes each JSON entry and inserts it as a
 * copy through the data source.
 */
package app.media.scan

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.util.Log
import app.scenario2.ScenarioDataSource
import app.scenario2.ScenarioWithActions
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The scenario backup: a zip file holding one JSON entry per scenario (a ScenarioWithActions,
 * written through its serializer). Positions are kept in the pixels of the screen they were
 * placed on.
 */
class BackupRepository(private val context: Context, private val dataSource: ScenarioDataSource) : ScenarioBackup {

    /**
     * The generated serializer, cast to its concrete type, is shared by encode and decode so both
     * use the same JSON shape.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = ScenarioWithActions.Companion.serializer() as KSerializer<ScenarioWithActions>

    /** Writes the scenarios with these ids, or all of them when there are none, to the zip at uri. */
    override suspend fun exportBackup(uri: Uri, scenarioIds: List<Long>, screenSize: Point, progress: FlowCollector<ProgressState>) {
        progress.emit(ProgressState.Started)
        try {
            // first() takes the current list once rather than following the flow. Ids that are not
            // stored are simply absent: ids [3, 9] with only 3 stored export one entry.
            val scenarios = dataSource.scenariosFlow.first()
                .filter { scenarioIds.isEmpty() || it.scenario.id in scenarioIds }
            withContext(Dispatchers.IO) {
                // A null stream from the resolver becomes an IOException, so it ends in the Failed
                // branch.
                val output = context.contentResolver.openOutputStream(uri) ?: throw IOException("Can't open $uri")
                // use closes the zip, and with it the output stream, even when writing an entry
                // throws.
                ZipOutputStream(output).use { zip ->
                    scenarios.forEachIndexed { index, scenario ->
                        zip.putNextEntry(ZipEntry("scenario_${scenario.scenario.id}.json"))
                        zip.write(Json.encodeToString(serializer, scenario).toByteArray())
                        zip.closeEntry()
                        // Counts entries written so far, starting at 1; the third scenario emits
                        // Running(3).
                        progress.emit(ProgressState.Running(index + 1))
                    }
                }
            }
            // With no matching scenario this still finishes, leaving an empty zip and both counts
            // at 0.
            progress.emit(ProgressState.Finished(scenarios.size, scenarios.size, false))
        } catch (e: Exception) {
            // Any exception is logged and turned into a single Failed state; nothing is rethrown
            // to the caller.
            Log.e("BackupDialogFragment", "Export failed", e)
            progress.emit(ProgressState.Failed)
        }
    }

    /** Reads every scenario of the zip at uri and stores each as a new scenario. */
    override suspend fun importBackup(uri: Uri, screenSize: Point, progress: FlowCollector<ProgressState>) {
        progress.emit(ProgressState.Started)
        try {
            var total = 0
            var done = 0
            withContext(Dispatchers.IO) {
                val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Can't open $uri")
                ZipInputStream(input).use { zip ->
                    var entry = zip.nextEntry
                    while (entry != null) {
                        // Directories and entries not ending in .json are skipped without being
                        // counted, such as a readme.txt in the zip.
                        if (!entry.isDirectory && entry.name.endsWith(".json")) {
                            total++
                            val scenario = Json.decodeFromString(serializer, zip.readBytes().decodeToString())
                            // A null result counts as not stored, yet the entry was already added
                            // to total.
                            if (dataSource.insertScenarioCopy(scenario, null) != null) {
                                done++
                            }
                            // Running carries the number of successes so far, so a failed insert
                            // repeats the previous count.
                            progress.emit(ProgressState.Running(done))
                        }
                        entry = zip.nextEntry
                    }
                }
            }
            // Checked after the zip is closed, so a zip without any JSON entry ends as Failed
            // instead of finishing with zero.
            if (total == 0) {
                throw IOException("No scenario in $uri")
            }
            // The second count is 0 when every entry was stored, otherwise the total. Five entries
            // with four stored give Finished(4, 5, true); all five stored give Finished(5, 0,
            // false).
            progress.emit(ProgressState.Finished(done, if (done == total) 0 else total, done != total))
        } catch (e: Exception) {
            Log.e("BackupDialogFragment", "Import failed", e)
            progress.emit(ProgressState.Failed)
        }
    }
}
