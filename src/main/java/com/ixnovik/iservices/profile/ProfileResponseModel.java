/*
 * Plain data model for the profile response, filled by Gson from JSON whose keys match the field
 * names. The top level carries a status string and status messages in three languages. The result
 * field holds the user's details plus lists of their requests and complaints, each of which has
 * its own nested type. Every class offers objectFromData to parse a JSON string into that type,
 * along with getters and setters over its public fields.
 */
package com.ixnovik.iservices.profile;

import com.google.gson.Gson;

import java.util.List;

public class ProfileResponseModel {
  /**
   * Null when the JSON has no result key; the presenter passes the whole model on without checking
   * it.
   */
  public ResultEntity result;
  /**
   * The presenter compares this against "SUCCESS" to decide whether the view gets the response.
   */
  public String status;
  public String statusMessageAr;
  public String statusMessageEn;
  public String statusMessageUr;

  /**
   * A new Gson is built on each call; malformed JSON makes fromJson throw, and an absent key
   * leaves its field null.
   */
  public static ProfileResponseModel objectFromData(String str) {
    return new Gson().fromJson(str, ProfileResponseModel.class);
  }

  public ResultEntity getResult() {
    return result;
  }

  public void setResult(ResultEntity result) {
    this.result = result;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatusMessageAr() {
    return statusMessageAr;
  }

  public void setStatusMessageAr(String statusMessageAr) {
    // Only this setter maps null to an empty string. Gson writes fields directly without calling
    // setters, so a parsed response can still hold null here.
    this.statusMessageAr = statusMessageAr==null? "" : statusMessageAr;
  }

  public String getStatusMessageEn() {
    return statusMessageEn;
  }

  public void setStatusMessageEn(String statusMessageEn) {
    this.statusMessageEn = statusMessageEn==null? "" : statusMessageEn;
  }

  public String getStatusMessageUr() {
    return statusMessageUr;
  }

  public void setStatusMessageUr(String statusMessageUr) {
    this.statusMessageUr = statusMessageUr==null? "" : statusMessageUr;
  }

  /**
   * User details and the two history lists found under the response's result key.
   */
  public static class ResultEntity {
    public String departmentName;
    public String email;
    public String mobileNumber;
    /**
     * Either list is null, not empty, when the JSON has no such key.
     */
    public List<MyComplaintsEntity> myComplaints;
    public List<MyRequestsEntity> myRequests;
    public String name;
    public String nationality;
    public String sectionName;
    /**
     * Separate from the top-level status; this one belongs to the user record.
     */
    public String status;
    public String userId;

    /**
     * Parses a bare result object, without the outer status wrapper.
     */
    public static ResultEntity objectFromData(String str) {
      return new Gson().fromJson(str, ResultEntity.class);
    }

    public String getDepartmentName() {
      return departmentName;
    }

    public void setDepartmentName(String departmentName) {
      this.departmentName = departmentName;
    }

    public String getEmail() {
      return email;
    }

    public void setEmail(String email) {
      this.email = email;
    }

    public String getMobileNumber() {
      return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
      this.mobileNumber = mobileNumber;
    }

    public List<MyComplaintsEntity> getMyComplaints() {
      return myComplaints;
    }

    public void setMyComplaints(List<MyComplaintsEntity> myComplaints) {
      this.myComplaints = myComplaints;
    }

    public List<MyRequestsEntity> getMyRequests() {
      return myRequests;
    }

    public void setMyRequests(List<MyRequestsEntity> myRequests) {
      this.myRequests = myRequests;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getNationality() {
      return nationality;
    }

    public void setNationality(String nationality) {
      this.nationality = nationality;
    }

    public String getSectionName() {
      return sectionName;
    }

    public void setSectionName(String sectionName) {
      this.sectionName = sectionName;
    }

    public String getStatus() {
      return status;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public String getUserId() {
      return userId;
    }

    public void setUserId(String userId) {
      this.userId = userId;
    }

    /**
     * One complaint row, holding when it was received, its reference number and its status.
     */
    public static class MyComplaintsEntity {
      public String dateReceived;
      public String referenceNumber;
      public String status;

      public static MyComplaintsEntity objectFromData(String str) {
        return new Gson().fromJson(str, MyComplaintsEntity.class);
      }

      public String getDateReceived() {
        return dateReceived;
      }

      public void setDateReceived(String dateReceived) {
        this.dateReceived = dateReceived;
      }

      public String getReferenceNumber() {
        return referenceNumber;
      }

      public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
      }

      public String getStatus() {
        return status;
      }

      public void setStatus(String status) {
        this.status = status;
      }
    }

    /**
     * One request row; the adapter reads requestNumber, requestName, submitDate and status from
     * it.
     */
    public static class MyRequestsEntity {
      public String details;
      public String rejectionReason;
      public String requestName;
      public String requestNumber;
      public String status;
      public String submitDate;

      /**
       * startDate and endDate default to a dash and have no getters or setters. Gson builds the
       * object through its no-arg constructor, so the dashes survive unless the JSON supplies
       * these keys.
       */
      public String startDate = "-";
      public String endDate = "-";

      public static MyRequestsEntity objectFromData(String str) {
        return new Gson().fromJson(str, MyRequestsEntity.class);
      }

      public String getDetails() {
        return details;
      }

      public void setDetails(String details) {
        this.details = details;
      }

      public String getRejectionReason() {
        return rejectionReason;
      }

      public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
      }

      public String getRequestName() {
        return requestName;
      }

      public void setRequestName(String requestName) {
        this.requestName = requestName;
      }

      public String getRequestNumber() {
        return requestNumber;
      }

      public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
      }

      public String getStatus() {
        return status;
      }

      public void setStatus(String status) {
        this.status = status;
      }

      public String getSubmitDate() {
        return submitDate;
      }

      public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
      }
    }
  }
}
