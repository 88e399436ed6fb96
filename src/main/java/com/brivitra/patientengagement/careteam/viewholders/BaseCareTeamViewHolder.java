package com.brivitra.patientengagement.careteam.viewholders;

public class BaseCareTeamViewHolder {
}
