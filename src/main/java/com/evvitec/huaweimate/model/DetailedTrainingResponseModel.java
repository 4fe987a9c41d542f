/*
 * Holds the parts of one training entry: course information, lists of contents, characteristics,
 * files and videos, and quiz information, each behind a getter and setter.
 */
package com.evvitec.huaweimate.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DetailedTrainingResponseModel   implements Parcelable {

    protected DetailedTrainingResponseModel(Parcel in) {
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances. newArray returns an array
     * of nulls of the requested length.
     */
    public static final Creator<DetailedTrainingResponseModel> CREATOR = new Creator<DetailedTrainingResponseModel>() {
        @Override
        public DetailedTrainingResponseModel createFromParcel(Parcel in) {
            return new DetailedTrainingResponseModel(in);
        }

        @Override
        public DetailedTrainingResponseModel[] newArray(int size) {
            return new DetailedTrainingResponseModel[size];
        }
    };

    public CourseInformationModel getCourse_information() {
        return course_information;
    }

    public void setCourse_information(CourseInformationModel course_information) {
        this.course_information = course_information;
    }

    /**
     * None of the fields has an initializer, so each getter returns null until its setter runs.
     */
    CourseInformationModel course_information;

    /**
     * contents and characteristics are typed as List, while files and videos are ArrayList, so
     * setFiles and setVideos accept only ArrayList instances.
     */
    public List<ContentsModel> getContents() {
        return contents;
    }

    public void setContents(List<ContentsModel> contents) {
        this.contents = contents;
    }

    List<ContentsModel> contents;

    public List<CharacteristicsModel> getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(List<CharacteristicsModel> characteristics) {
        this.characteristics = characteristics;
    }

    List<CharacteristicsModel> characteristics;

    public ArrayList<FilesModel> getFiles() {
        return files;
    }

    /**
     * The setters store the caller's list object itself, so later edits to that list show up
     * through the getter.
     */
    public void setFiles(ArrayList<FilesModel> files) {
        this.files = files;
    }

    ArrayList<FilesModel> files;

    public ArrayList<VideosModel> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<VideosModel> videos) {
        this.videos = videos;
    }

    ArrayList<VideosModel> videos;

    /**
     * Like course_information, this field holds a single object rather than a list.
     */
    public QuizzInformationModel getQuizz_information() {
        return quizz_information;
    }

    public void setQuizz_information(QuizzInformationModel quizz_information) {
        this.quizz_information = quizz_information;
    }

    QuizzInformationModel quizz_information;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
