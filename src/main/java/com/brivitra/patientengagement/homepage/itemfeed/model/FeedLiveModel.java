package com.brivitra.patientengagement.homepage.itemfeed.model;

public class FeedLiveModel {
}
