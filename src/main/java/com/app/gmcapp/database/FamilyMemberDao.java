/*
 * Declares delete, read-all, insert and update operations on FamilyMemberDetails rows, each taking
 * or returning entity objects.
 */
package com.app.gmcapp.database;

import com.app.gmcapp.model.responsemodel.FamilyMemberDetails;

import java.util.List;

public interface FamilyMemberDao {

    void delete(FamilyMemberDetails  familyMemberDetails);

    List<FamilyMemberDetails> getAll();

    void insert(FamilyMemberDetails familyMemberDetails);

    void update(FamilyMemberDetails familyMemberDetails);

}
