/*
 * Turns a downloaded service-type archive into ServiceType records. It saves the stream as the
 * view model's fileName under baseDir, runs unzipFirstEntry into services.json beside it, and
 * parses that file as a JSON array. The resulting list, wrapped in ResponseGetServiceTypeMaster,
 * is passed to a ServiceTypeSaver started through v_2.h on GlobalScope. create and invoke each
 * build a new instance with the same directory, view model and stream, and invoke runs it at once.
 */
package app.maintenance.jobs;

import kotlin.Unit;
import app.core.FileDownloader;

import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.mplus.data.model.ServiceType;
import com.peltadex.tenancyapp.mplus.data.remote.requestresponse.master.ResponseGetServiceTypeMaster;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;
import d5.v_2;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;

public final class ServiceTypeFileImporter extends N4.j_2 implements U4.p_2 {

    /** Local directory path. */
    public final String baseDir;

    /** View model storing fileName and the import status. */
    public final MaintenanceListViewModel viewModel;

    /** Stream saved to fileName under the base directory. */
    public final InputStream stream;

    public ServiceTypeFileImporter(String baseDir, MaintenanceListViewModel viewModel, InputStream stream, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.baseDir = baseDir;
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ServiceTypeFileImporter(this.baseDir, this.viewModel, this.stream, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceTypeFileImporter importer = (ServiceTypeFileImporter) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        importer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            q5.l_2.J(obj);
            try {
                String fileName = this.viewModel.fileName;
                // fileName must be set on the view model before this runs; if it is null, nothing
                // is written.
                if (fileName == null) {
                    V4.e_2.l("fileName");
                    throw null;
                }
                // Paths are built by plain concatenation, so baseDir needs its trailing separator:
                // baseDir "/files/" and fileName "types.zip" give "/files/types.zip" and
                // "/files/services.json".
                String filePath = this.baseDir.concat(fileName);
                String servicesPath = this.baseDir.concat("services.json");
                FileDownloader.Companion.copyStreamToFile(this.stream, new File(filePath));
                FileDownloader.Companion.unzipFirstEntry(filePath, servicesPath);
                String json = FileDownloader.Companion.readTextFile(servicesPath);
                JSONArray jSONArray = new JSONArray(json);
                ArrayList<ServiceType> list = new ArrayList<>();
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // Each array element is turned back into JSON text with toString and mapped to
                    // a ServiceType one at a time; an empty array yields an empty list that is
                    // still handed on.
                    list.add((ServiceType) new com.google.gson.h().c(ServiceType.class, jSONArray.get(i).toString()));
                }
                ResponseGetServiceTypeMaster responseGetServiceTypeMaster = new ResponseGetServiceTypeMaster(list);
                v_2.h(GlobalScope.INSTANCE, null, new ServiceTypeSaver(this.viewModel, responseGetServiceTypeMaster, null), 3);
            } catch (AppException e) {
                PeltadexApplication application = PeltadexApplication.instance;
                application.reportError(e);
                this.viewModel.errorLiveData.postValue(ProgressStatus.END);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so the original throwable is thrown unchanged and
        // the caller's return statement is never reached.
        throw (T) thrown;
    }
}
