/*
 * Reads and writes service_type rows through the DAO and database reached via
 * repository.localDataSource, so repository must be assigned before any call. insertAll writes a
 * batch inside a transaction and returns the ids it gets back. findChildren and findRoots bind the
 * current countryCode into a query and map every cursor row into a ServiceType. findParentType
 * climbs ParentJobTypeId links with SQL and recursion, while getAncestors climbs them with
 * repeated repository.findById calls and collects each step.
 */
package app.servicetype

import app.compat.DelegatingHolder
import app.sources.ServiceTypeSource
import com.peltadex.tenancyapp.mplus.data.model.ServiceType
import config.countryCode
import sql.bindings.PooledStatement as k_2

class ServiceTypeRepository(code: Int, enabled: Boolean) : DelegatingHolder(code, enabled) {
    /**
     * The constructor does not set this, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: ServiceTypeSource

    fun insertAll(serviceTypes: List<ServiceType>?): LongArray? {
        // A null or empty list skips the database entirely and yields null rather than an empty
        // array.
        if (serviceTypes != null) {
            if (serviceTypes.size > 0) {
                val dao = repository.localDataSource.serviceTypeDao
                val db = dao.database
                // These guards run before the transaction opens, so a call from the wrong context
                // fails before anything is written.
                db.assertNotSuspendingTransaction()
                db.assertNotMainThread()
                db.assertNotMainThread()
                // All rows are written inside a single transaction.
                val writable = db.openHelper.B()
                db.invalidationTracker.c(writable)
                if (writable.v()) {
                    writable.h()
                } else {
                    writable.a()
                }
                try {
                    val ids = dao.insertionAdapter.b(serviceTypes)
                    // Reached only if the insert did not throw; db.refreshInvalidation() in finally runs either way.
                    db.openHelper.B().E()
                    return ids
                } finally {
                    db.refreshInvalidation()
                }
            }
        }
        return null
    }

    fun findChildren(parentJobTypeId: String): ArrayList<ServiceType> {
        val source = repository.localDataSource
        // Only rows whose CountryId equals countryCode are returned.
        val countryId = countryCode
        val dao = source.serviceTypeDao
        // The two ? marks are bound in order at 1-based positions 1 and 2.
        val query = k_2.obtain(2, "SELECT * FROM service_type WHERE ParentJobTypeId =? AND CountryId =?")
        query.bindString(1, parentJobTypeId)
        query.bindString(2, countryId)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query)
        try {
            // Column positions are looked up once by name before the loop, and a missing column
            // throws rather than reading the wrong field.
            val pidIndex = cursor.getColumnIndexOrThrow("pid")
            val idIndex = cursor.getColumnIndexOrThrow("Id")
            val parentJobTypeIdIndex = cursor.getColumnIndexOrThrow("ParentJobTypeId")
            val nameIndex = cursor.getColumnIndexOrThrow("Name")
            val descriptionIndex = cursor.getColumnIndexOrThrow("Description")
            val jobGroupIdIndex = cursor.getColumnIndexOrThrow("JobGroupId")
            val toolTipIndex = cursor.getColumnIndexOrThrow("ToolTip")
            val countryIdIndex = cursor.getColumnIndexOrThrow("CountryId")
            // The list is sized from cursor.count, and no matching rows gives an empty list, never
            // null.
            val list = ArrayList<ServiceType>(cursor.count)
            while (cursor.moveToNext()) {
                // pid is read as an int with no null check, while every text column maps SQL NULL
                // to a Kotlin null.
                val pid = cursor.getInt(pidIndex)
                val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val parentId = if (cursor.isNull(parentJobTypeIdIndex)) null else cursor.getString(parentJobTypeIdIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                val jobGroupId = if (cursor.isNull(jobGroupIdIndex)) null else cursor.getString(jobGroupIdIndex)
                val toolTip = if (cursor.isNull(toolTipIndex)) null else cursor.getString(toolTipIndex)
                val rowCountryId = if (cursor.isNull(countryIdIndex)) null else cursor.getString(countryIdIndex)
                list.add(ServiceType(pid, id, parentId, name, description, jobGroupId, toolTip, rowCountryId))
            }
            return list
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when a
            // column lookup or the mapping throws.
            cursor.close()
            query.release()
        }
    }

    fun findRoots(): ArrayList<ServiceType> {
        val source = repository.localDataSource
        val countryId = countryCode
        val dao = source.serviceTypeDao
        // A root is a row whose ParentJobTypeId is null or empty, limited to the country in countryCode.
        val query = k_2.obtain(
            1,
            "SELECT * FROM service_type WHERE (ParentJobTypeId is Null OR ParentJobTypeId = \"\") AND CountryId =? "
        )
        // This query has only one placeholder, so the country is bound at position 1.
        query.bindString(1, countryId)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query)
        try {
            val pidIndex = cursor.getColumnIndexOrThrow("pid")
            val idIndex = cursor.getColumnIndexOrThrow("Id")
            val parentJobTypeIdIndex = cursor.getColumnIndexOrThrow("ParentJobTypeId")
            val nameIndex = cursor.getColumnIndexOrThrow("Name")
            val descriptionIndex = cursor.getColumnIndexOrThrow("Description")
            val jobGroupIdIndex = cursor.getColumnIndexOrThrow("JobGroupId")
            val toolTipIndex = cursor.getColumnIndexOrThrow("ToolTip")
            val countryIdIndex = cursor.getColumnIndexOrThrow("CountryId")
            val list = ArrayList<ServiceType>(cursor.count)
            while (cursor.moveToNext()) {
                val pid = cursor.getInt(pidIndex)
                val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val parentId = if (cursor.isNull(parentJobTypeIdIndex)) null else cursor.getString(parentJobTypeIdIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                val jobGroupId = if (cursor.isNull(jobGroupIdIndex)) null else cursor.getString(jobGroupIdIndex)
                val toolTip = if (cursor.isNull(toolTipIndex)) null else cursor.getString(toolTipIndex)
                val rowCountryId = if (cursor.isNull(countryIdIndex)) null else cursor.getString(countryIdIndex)
                // Rows are mapped field for field as in findChildren, and both loops must follow
                // the ServiceType constructor order.
                list.add(ServiceType(pid, id, parentId, name, description, jobGroupId, toolTip, rowCountryId))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    // Follows the parent chain upwards and returns the topmost service type.
    suspend fun findParentType(parentJobTypeId: String?): ServiceType {
        val source = repository.localDataSource
        val countryId = countryCode
        val dao = source.serviceTypeDao
        // The subquery takes the ParentJobTypeId of the row whose Id is the argument, and the
        // outer query returns that parent row in the current country. Despite its name, the
        // argument is therefore a child Id.
        val query = k_2.obtain(
            2,
            "SELECT * FROM service_type WHERE CountryId =? AND Id = (SELECT ParentJobTypeId FROM service_type WHERE Id = ?)"
        )
        query.bindString(1, countryId)
        if (parentJobTypeId == null) {
            // Id = NULL never matches in SQL, so a null argument leaves the cursor empty and
            // control falls through to findById(null).
            query.bindNull(2)
        } else {
            query.bindString(2, parentJobTypeId)
        }
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query)
        val parent = try {
            val pidIndex = cursor.getColumnIndexOrThrow("pid")
            val idIndex = cursor.getColumnIndexOrThrow("Id")
            val parentJobTypeIdIndex = cursor.getColumnIndexOrThrow("ParentJobTypeId")
            val nameIndex = cursor.getColumnIndexOrThrow("Name")
            val descriptionIndex = cursor.getColumnIndexOrThrow("Description")
            val jobGroupIdIndex = cursor.getColumnIndexOrThrow("JobGroupId")
            val toolTipIndex = cursor.getColumnIndexOrThrow("ToolTip")
            val countryIdIndex = cursor.getColumnIndexOrThrow("CountryId")
            // Only the first row is read, and any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                val pid = cursor.getInt(pidIndex)
                val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val parentId = if (cursor.isNull(parentJobTypeIdIndex)) null else cursor.getString(parentJobTypeIdIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                val jobGroupId = if (cursor.isNull(jobGroupIdIndex)) null else cursor.getString(jobGroupIdIndex)
                val toolTip = if (cursor.isNull(toolTipIndex)) null else cursor.getString(toolTipIndex)
                val rowCountryId = if (cursor.isNull(countryIdIndex)) null else cursor.getString(countryIdIndex)
                ServiceType(pid, id, parentId, name, description, jobGroupId, toolTip, rowCountryId)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        if (parent != null) {
            // parent.id cannot be NULL because the row matched Id = subquery. For example, if A's
            // parent is B and B's parent is C, findParentType(A) recurses to B and then to C.
            return findParentType(parent.id!!)
        }
        // This is reached when no parent row exists, so the argument is the top; in the A, B, C
        // chain it returns findById(C). The !! throws if that lookup returns null.
        return repository.findById(parentJobTypeId)!!
    }

    suspend fun getAncestors(id: String): List<ServiceType>? {
        val list: MutableList<ServiceType> = ArrayList<ServiceType>()
        // This returns null when the starting id has no row. Otherwise the list starts with that
        // row and grows upward, so A whose parent B has a null ParentJobTypeId gives [A, B].
        var parent: ServiceType = repository.findById(id) ?: return null
        list.add(parent)
        var type: String? = parent.parentJobTypeId
        if (type.isNullOrEmpty()) {
            return list
        }
        while (true) {
            // The walk also ends, keeping what it has collected, when a parent id has no row.
            parent = repository.findById(type) ?: return list
            list.add(parent)
            type = parent.parentJobTypeId
            // Inside the loop only null ends the walk, because the empty-string check above
            // applies to the first row only.
            if (type == null) {
                return list
            }
        }
    }
}
